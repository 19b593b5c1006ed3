package app.social.emoji;

public final class LayoutLocals {
    /** Whether the panel sits inside another surface (then it draws no surface of its own). */
    public static final T.r0_2 LocalEmbedded = new T.r0_2(() -> Boolean.FALSE);

    private LayoutLocals() {
    }
}
