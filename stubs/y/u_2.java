package y;

/** Stand-in for Compose's LazyGridItemSpanScope; {@link #b} is the span of a whole line. */
public final class u_2 {
    public static final int b = Integer.MAX_VALUE;
}
