package U5;

import java.util.List;

/** Stand-in for kotlin.collections' CollectionsKt (listOf) under its shrunk name. */
public final class o_2 {
    private o_2() {
    }

    /** listOf(vararg elements) */
    public static List R(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
