package app.messages.sync;

/** Stand-in for the app's record of a message that has not reached the server yet. */
public final class PendingSend {
    public boolean resending;
    public t6.v0_2 job;
}
