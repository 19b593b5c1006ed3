/*
 * Immutable MessageUpdate wrapping one non-null S4.j0_2; equality and hashing delegate to that
 * value, so two recalls with equal values are interchangeable.
 */
package app.messages.sync;

import kotlin.jvm.internal.Intrinsics;

/** An update recalling a message. */
public final class Recall implements MessageUpdate {
    public final S4.j0_2 value;
    /**
     * A null value throws at once from the check, before the field is set.
     */
    public Recall(S4.j0_2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Recall)) return false;
        Recall that = (Recall) other;
        return value.equals(that.value);
    }

    @java.lang.Override
    public final int hashCode() {
        return value.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "Recall(value=" + value + ")";
    }
}
