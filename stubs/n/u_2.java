package n;

import kotlin.jvm.functions.Function2;

/** Stand-in for the outlined hash steps of Kotlin data classes: (hash of value + h) * m. */
public final class u_2 {
   private u_2() {
   }

   public static int c(int h, int m, boolean value) {
      return (Boolean.hashCode(value) + h) * m;
   }

   public static int d(long value, int h, int m) {
      return (Long.hashCode(value) + h) * m;
   }

   public static int e(Object value, int h, int m) {
      return (value.hashCode() + h) * m;
   }

   /** Stores the composite key hash in its slot and sets it on the current node. */
   public static void m(int hash, T.q_2 composer, int value, Function2 setter) {
      if (composer.O) {
         composer.O();
      }
      composer.j0(value);
      setter.invoke(composer.currentNode(), value);
   }
}
