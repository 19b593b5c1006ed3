package f0;

/** Stand-in for Compose's ComposedModifier helpers. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier: this stand-in's modifiers hold no composed parts. */
    public static q_2 d(T.q_2 composer, q_2 modifier) {
        return modifier;
    }
}
