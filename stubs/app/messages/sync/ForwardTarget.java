package app.messages.sync;

/** Stand-in for the app's forward destination: a user or a group conversation. */
public final class ForwardTarget {
    public final String id;

    public ForwardTarget(String id) {
        this.id = id;
    }
}
