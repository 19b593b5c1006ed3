package P;

/** Stand-in for Compose Material's Text: a leaf node whose semantics hold the text. */
public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, f0.q_2 modifier, T.q_2 composer) {
        composer.Z(-1052935434);
        E0.j_2.layout(composer, L0.k_2.a(modifier, false, receiver -> ((L0.j_2) receiver).properties.put("text", text)), new C0.I_2("Text"), () -> { });
        composer.q(false);
    }
}
