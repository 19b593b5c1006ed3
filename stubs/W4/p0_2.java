package W4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the app's placement block that places a measured child; keeps what it is given. */
public final class p0_2 implements Function1 {
   public final C0.U_2 placeable;
   public final int kind;

   public p0_2(C0.U_2 placeable, int kind) {
      this.placeable = placeable;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object placementScope) {
      return Unit.INSTANCE;
   }
}
