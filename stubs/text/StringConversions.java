package text;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text's toIntOrNull and replace under another name; hands on to the stdlib. */
public final class StringConversions {
    private StringConversions() {
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}
