package S4;

/** Stand-in for an app check on a stored setting: {@link #r} requires it to be present. */
public final class B0 {
   private B0() {
   }

   public static void r(Object value) {
      if (value == null) {
         throw new IllegalStateException("setting not set");
      }
   }
}
