package w;

/** Stand-in for Compose's PaddingValues, in dp (nothing reads them here). */
public final class f0_2 {
    public f0_2(float horizontal, float vertical) {
    }
}
