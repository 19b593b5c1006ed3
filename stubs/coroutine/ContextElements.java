package coroutine;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.CoroutineContext under another name; hands on to the wrapped context. */
public final class ContextElements {
    public final CoroutineContext context;

    public ContextElements(CoroutineContext context) {
        this.context = context;
    }

    /** get(key) */
    public <E extends CoroutineContext.Element> E find(CoroutineContext.Key<E> key) {
        return context.get(key);
    }
}
