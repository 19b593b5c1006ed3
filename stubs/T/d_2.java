package T;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime's top-level functions (SnapshotState, Composer, Updater). */
public final class d_2 {
   private static final int LOW = 0b001001001001001001001001001001_0;
   private static final int HIGH = LOW << 1;

   private d_2() {
   }

   /** mutableStateOf(value, policy) */
   public static g0_2 U(Object value, S_2 policy) {
      return new g0_2(value, policy);
   }

   /** updateChangedFlags: a Different argument becomes Same, Static stays Static. */
   public static int k0(int flags) {
      int low = flags & LOW;
      int high = flags & HIGH;
      return (flags & ~(LOW | HIGH)) | (low | (high >> 1)) | ((low << 1) & high);
   }

   /** invalidApplier */
   public static void O() {
      throw new IllegalStateException("Invalid applier");
   }

   /** Updater.set: applies block to the current node when value is new. */
   public static void g0(q_2 composer, Function2 block, Object value) {
      Object old = composer.O();
      if (composer.O || !java.util.Objects.equals(old, value)) {
         composer.j0(value);
         block.invoke(composer.currentNode(), value);
      }
   }
}
