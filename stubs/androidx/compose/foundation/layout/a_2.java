package androidx.compose.foundation.layout;

/** Stand-in for Compose's PaddingKt. */
public final class a_2 {
    private a_2() {
    }

    /** PaddingValues(horizontal, vertical) with Kotlin's default mask (bit 1: vertical). */
    public static w.f0_2 a(float horizontal, int defaults) {
        return new w.f0_2(horizontal, 0.0f);
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask. */
    public static f0.q_2 p(f0.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then("padding(" + start + "," + ((defaults & 2) != 0 ? 0.0f : top) + "," + ((defaults & 4) != 0 ? 0.0f : end) + "," + bottom + ")");
    }
}
