package W4;

import kotlin.Unit;

/** Stand-in for the app's placement block that places a measured child; keeps what it is given. */
public final class p0_2 implements h6.c_2 {
   public final C0.U_2 placeable;
   public final int kind;

   public p0_2(C0.U_2 placeable, int kind) {
      this.placeable = placeable;
      this.kind = kind;
   }

   @Override
   public Object c(Object placementScope) {
      return Unit.INSTANCE;
   }
}
