/*
 * Immutable MessageUpdate wrapping one non-null S4.g0_2; equality and hashing delegate entirely to
 * that value.
 */
package app.messages.sync;

import kotlin.jvm.internal.Intrinsics;

/** An update carrying one message. */
public final class MessageItem implements MessageUpdate {
    public final S4.g0_2 value;
    public MessageItem(S4.g0_2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageItem)) return false;
        MessageItem that = (MessageItem) other;
        return value.equals(that.value);
    }

    @java.lang.Override
    public final int hashCode() {
        return value.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // The text starts with Message rather than the class name, so log output does not match
        // the type name.
        return "Message(value=" + value + ")";
    }
}
