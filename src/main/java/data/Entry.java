package data;

/** An entry of a list screen (a chat, group or contact) that can be selected and opened. */
public final class Entry {
    public final String id;
    public final String title;

    public Entry(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
