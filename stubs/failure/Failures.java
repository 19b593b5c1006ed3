package failure;

import outcome.Failure;

/** Stand-in for kotlin's createFailure (the catch side of runCatching) under another name. */
public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return new Failure();
    }
}
