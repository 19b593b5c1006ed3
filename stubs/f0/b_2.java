package f0;

/** Stand-in for Compose's Alignment; {@link #k} is TopStart. */
public final class b_2 {
    public static final b_2 k = new b_2("TopStart");
    public final String name;

    private b_2(String name) {
        this.name = name;
    }
}
