package coroutine;

import kotlin.coroutines.Continuation;

/** Stand-in for the kotlin.coroutines.Continuation a suspend function receives, under another name. */
public final class SuspendHandle {
    private final Continuation<?> continuation;

    public SuspendHandle(Continuation<?> continuation) {
        this.continuation = continuation;
    }

    public ContextElements getContext() {
        return new ContextElements(continuation.getContext());
    }
}
