package text;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text's isBlank, trim and contains under another name; hands on to the stdlib. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    public static boolean contains(CharSequence value, char c) {
        return StringsKt.contains(value, c, false);
    }
}
