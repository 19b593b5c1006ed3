package androidx.compose.foundation.layout;

/** Stand-in for Compose's SizeKt. */
public final class d_2 {
    private d_2() {
    }

    /** fillMaxWidth(fraction) */
    public static f0.q_2 d(f0.q_2 modifier, float fraction) {
        return modifier.then("fillMaxWidth(" + fraction + ")");
    }

    /** defaultMinSize(minWidth, minHeight) with Kotlin's default mask (bit 1: minHeight). */
    public static f0.q_2 h(f0.q_2 modifier, float minWidth, float minHeight, int defaults) {
        return modifier.then((defaults & 2) != 0 ? "minWidth(" + minWidth + ")" : "minSize(" + minWidth + "," + minHeight + ")");
    }
}
