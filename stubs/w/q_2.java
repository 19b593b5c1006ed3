package w;

/** Stand-in for Compose's BoxKt. */
public final class q_2 {
    private q_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static C0.I_2 e(f0.b_2 alignment, boolean propagateMinConstraints) {
        return new C0.I_2("Box(" + alignment.name + ")");
    }
}
