package P;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose Material's Surface: a box on its colour that runs its content. */
public final class V2_2 {
    private V2_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with Kotlin's default mask. */
    public static void a(f0.q_2 modifier, D.d_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Function2 content, T.q_2 composer, int changed, int defaults) {
        composer.Z(-513881741);
        f0.q_2 base = (defaults & 1) != 0 || modifier == null ? f0.n_2.b : modifier;
        f0.q_2 surface = base.then("background(#" + Long.toHexString(color) + ")").then("elevation(" + ((defaults & 16) != 0 ? 0.0f : tonalElevation) + ")");
        E0.j_2.layout(composer, surface, w.q_2.e(f0.b_2.k, true), () -> content.invoke(composer, (changed >> 21) & 14));
        composer.q(false);
    }
}
