package panels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The panel's content as a surface's content: runs it unless the surface's pass may skip. */
public final class ContentWrapperLambda implements Function2 {
    public final b0.a_2 content;

    public ContentWrapperLambda(b0.a_2 content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        T.q_2 c = (T.q_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.D()) {
            c.T();
        } else {
            content.invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
