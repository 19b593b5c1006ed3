package app.messages.sync;

import kotlinx.coroutines.Job;

/** Stand-in for the app's record of a message that has not reached the server yet. */
public final class PendingSend {
    public boolean resending;
    public Job job;
}
