package q6;

/** Stand-in for kotlin.text's StringsKt (JVM part) under its shrunk name. */
public final class u_2 {
    private u_2() {
    }

    /** replace(old, new), case-sensitive */
    public static String k0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
