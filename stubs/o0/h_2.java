package o0;

/** Stand-in for Compose's Stroke(width, miter, cap, join) with Kotlin's default mask. */
public final class h_2 {
    public h_2(float width, float miter, int cap, int join, int defaults) {
    }
}
