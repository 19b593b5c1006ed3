package m0;

/** Stand-in for Compose's Color, held as ARGB in a long: black {@link #b}, white {@link #d}. */
public final class w_2 {
    public static final long b = 0xFF000000L;
    public static final long d = 0xFFFFFFFFL;

    private w_2() {
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
