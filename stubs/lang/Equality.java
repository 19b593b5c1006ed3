package lang;

/** Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under another name; hands on to it. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
