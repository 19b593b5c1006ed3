package E0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's ComposeUiNode.Companion: the node constructor {@link #b} and the setters
 * of measure policy {@link #f}, locals {@link #e}, key hash {@link #g} and modifier {@link #d}.
 */
public final class j_2 {
    public static final i_2 b = new i_2();
    public static final h_2 f = new h_2(0);
    public static final h_2 e = new h_2(3);
    public static final h_2 g = new h_2(2);
    public static final h_2 d = new h_2(1);

    /** The inline Layout(modifier, measurePolicy, content): emits one node and composes its children in it. */
    public static void layout(T.q_2 composer, f0.q_2 modifier, C0.I_2 policy, Runnable children) {
        int hash = composer.P;
        composer.d0();
        if (composer.O) {
            composer.m(b);
        } else {
            composer.m0();
        }
        T.d_2.g0(composer, f, policy);
        T.d_2.g0(composer, e, composer.n());
        if (composer.O || !Intrinsics.areEqual(composer.O(), hash)) {
            n.u_2.m(hash, composer, hash, g);
        }
        T.d_2.g0(composer, d, f0.a_2.d(composer, modifier));
        children.run();
        composer.q(true);
    }
}
