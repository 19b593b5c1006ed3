package A2;

/** Stand-in for the shrunk string-building helper of the app's Kotlin output. */
public final class d_2 {
    private d_2() {
    }

    /** value followed by suffix */
    public static String h(Object value, String suffix) {
        return value + suffix;
    }
}
