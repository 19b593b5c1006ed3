package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler's restart lambda of a compose view's Content: reruns it forced. */
public final class A_2 implements Function2 {
   private final int changed;
   private final app.ui.a_2 view;

   public A_2(int changed, int kind, app.ui.a_2 view) {
      this.changed = changed;
      this.view = view;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      view.a(T.d_2.k0(changed | 1), (T.q_2) composer);
      return Unit.INSTANCE;
   }
}
