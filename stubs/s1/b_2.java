package s1;

/** Stand-in for Compose's LazyGridSpanKt. */
public final class b_2 {
    private b_2() {
    }

    /** GridItemSpan(currentLineSpan), packed */
    public static long a(int lineSpan) {
        return lineSpan;
    }
}
