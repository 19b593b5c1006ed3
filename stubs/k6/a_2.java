package k6;

/** Stand-in for kotlin.math.MathKt under its shrunk name. */
public final class a_2 {
   private a_2() {
   }

   /** roundToInt */
   public static int W0(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }
}
