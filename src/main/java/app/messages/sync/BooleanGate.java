/*
 * Adapts a Boolean-returning Function0 into a gate whose invoke returns true only when the wrapped
 * function returns true and the shared AtomicBoolean is set at that moment.
 */
package app.messages.sync;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

/** Combines a supplied condition with an atomic flag. */
public final class BooleanGate implements Function0 {
    public final int kind;
    public final Function0 source;
    public final AtomicBoolean enabled;

    public BooleanGate(Function0 source, AtomicBoolean enabled, int kind) {
        this.kind = kind;
        this.source = source;
        this.enabled = enabled;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        // Every branch evaluates the same expression, so kind never changes the result, and the
        // flag is read only when source returns true.
        switch (this.kind) {
            case 0:
                return (Boolean) source.invoke() && enabled.get();
            case 1:
                return (Boolean) source.invoke() && enabled.get();
            default:
                return (Boolean) source.invoke() && enabled.get();
        }
    }
}
