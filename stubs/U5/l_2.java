package U5;

import java.util.List;

/** Stand-in for kotlin.collections' ArraysKt under its shrunk name. */
public final class l_2 {
    private l_2() {
    }

    /** filterNotNull */
    public static List f0(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
