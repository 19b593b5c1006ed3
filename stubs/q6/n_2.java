package q6;

/** Stand-in for kotlin.text's StringsKt under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** isBlank */
    public static boolean C0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** takeLast(n) */
    public static String W0(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }

    /** trim */
    public static CharSequence X0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
