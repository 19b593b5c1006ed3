package data;

/** An entry of a list screen (a chat, group or contact) that can be selected and opened. */
public final class Entry {
    public final String id;

    public Entry(String id) {
        this.id = id;
    }
}
