package theme;

public final class Dimens {
    /** Least width of the emoji panel, in dp. */
    public static final float panelWidth = 320.0f;

    private Dimens() {
    }
}
