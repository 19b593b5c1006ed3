/*
 * Implements both a one-argument and a two-argument lambda over one fixed string. The one-argument
 * form hands the receiver and that string to L0.s_2.d. The two-argument form draws the string with
 * P.TextKt.Text unless the condition below holds.
 */
package widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Small widget lambdas: kind 29 the send button's semantics, kind 30 its label. */
public final class WidgetLambda implements Function1, Function2 {
    public WidgetLambda(int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        L0.s_2.d((L0.j_2) receiver, "\u53d1\u9001");
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        T.q_2 c = (T.q_2) composer;
        // When the low two bits of changed equal 2 and c.D() returns true, c.T() runs and no text
        // is drawn.
        if ((((Integer) changed) & 3) == 2 && c.D()) {
            c.T();
        } else {
            P.TextKt.Text("\u53d1\u9001", f0.n_2.b, c);
        }
        return Unit.INSTANCE;
    }
}
