package jobs;

import coroutine.ContextElements;
import kotlinx.coroutines.JobKt;

/** Stand-in for kotlinx.coroutines' CoroutineContext.ensureActive under another name; hands on to it. */
public final class JobChecks {
    private JobChecks() {
    }

    public static void ensureActive(ContextElements context) {
        JobKt.ensureActive(context.context);
    }
}
