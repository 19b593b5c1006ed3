package D;

/** Stand-in for Compose's RoundedCornerShapeKt: {@link #a} is the fully rounded CircleShape. */
public final class e_2 {
    public static final d_2 a = new d_2();

    private e_2() {
    }
}
