package P;

/** Stand-in for Compose Material's ButtonDefaults: {@link #a} its content padding, {@code a(...)} its colours. */
public final class E_2 {
    public static final w.f0_2 a = new w.f0_2(24, 8);

    public final long containerColor;

    private E_2(long containerColor) {
        this.containerColor = containerColor;
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static E_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, T.q_2 composer, int changed) {
        return new E_2(containerColor);
    }
}
