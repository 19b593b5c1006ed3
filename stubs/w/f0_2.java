package w;

/** Stand-in for Compose's PaddingValues, in dp. */
public final class f0_2 {
    public final float horizontal;
    public final float vertical;

    public f0_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
