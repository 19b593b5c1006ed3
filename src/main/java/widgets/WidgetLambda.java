package widgets;

import kotlin.Unit;

/** Small widget lambdas: kind 29 the send button's semantics, kind 30 its label. */
public final class WidgetLambda implements h6.c_2, h6.e_2 {
    public WidgetLambda(int kind) {
    }

    @Override
    public Object c(Object receiver) {
        L0.s_2.d((L0.j_2) receiver, "\u53d1\u9001");
        return Unit.INSTANCE;
    }

    @Override
    public Object l(Object composer, Object changed) {
        T.q_2 c = (T.q_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.D()) {
            c.T();
        } else {
            P.TextKt.Text("\u53d1\u9001", f0.n_2.b, c);
        }
        return Unit.INSTANCE;
    }
}
