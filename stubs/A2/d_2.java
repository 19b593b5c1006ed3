package A2;

/** Stand-in for the outlined string hash step of Kotlin data classes: (hash + h) * m. */
public final class d_2 {
   private d_2() {
   }

   public static int a(String value, int h, int m) {
      return (value.hashCode() + h) * m;
   }
}
