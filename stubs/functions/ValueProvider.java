package functions;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin's Function0 (a () -> R value) under another name. */
public interface ValueProvider<R> extends Function0<R> {
}
