package U5;

import java.util.Set;

/** Stand-in for kotlin's SetsKt under its shrunk name. */
public final class H_2 {
   private H_2() {
   }

   /** setOf */
   @SafeVarargs
   public static <T> Set<T> p0(T... elements) {
      return kotlin.collections.SetsKt.setOf(elements);
   }
}
