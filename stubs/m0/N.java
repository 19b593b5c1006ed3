package m0;

/** Stand-in for Compose's graphics helpers (AndroidPath_androidKt, ...). */
public final class N {
    private N() {
    }

    /** Path() */
    public static k_2 h() {
        return new k_2();
    }
}
