package app.model;

/** The other side of a one-to-one chat; {@code defaults} and {@code marker} are Kotlin's default-argument mask and marker. */
public final class ChatPeer {
    public final String id;
    public final String title;

    public ChatPeer(int defaults, String id, String title, String avatarUrl, String remark, Object marker) {
        this.id = id;
        this.title = title;
    }
}
