package P;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose Material's Button: a node on the button colour whose modifier holds this
 * clickable element; it runs its content (given as (composer, changed)).
 */
public final class T0_2 {
    public final Function0 onClick;
    public final boolean enabled;

    public T0_2(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /** A tap: calls onClick only while enabled. */
    public void click() {
        if (enabled) {
            onClick.invoke();
        }
    }

    @Override
    public String toString() {
        return enabled ? "clickable" : "clickable(disabled)";
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void b(Function0 onClick, f0.q_2 modifier, boolean enabled, D.d_2 shape, E_2 colors, Object elevation, Object border, w.f0_2 contentPadding, Object interactionSource, Function2 content, T.q_2 composer, int changed, int defaults) {
        composer.Z(-2106428362);
        f0.q_2 button = modifier.then("background(#" + Long.toHexString(colors.containerColor) + ")").then(new T0_2(onClick, enabled));
        E0.j_2.layout(composer, button, new C0.I_2("Row"), () -> content.invoke(composer, 0));
        composer.q(false);
    }
}
