package U5;

import java.util.List;

/** Stand-in for kotlin.collections' CollectionsKt (iterable extensions) under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** distinct */
    public static List l0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** joinToString(separator, prefix, postfix, transform) with Kotlin's default mask (bits 1, 2 and 3: prefix, postfix, limit). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, h6.c_2 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
