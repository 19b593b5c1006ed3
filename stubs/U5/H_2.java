package U5;

import java.util.Set;

/**
 * Stand-in for kotlin's SetsKt under its shrunk name. {@link #y} is a message-sync engine suspend
 * function that shrinking placed here; the engine is not here, so it answers with the frame it is
 * entered with.
 */
public final class H_2 {
   private H_2() {
   }

   /** setOf */
   @SafeVarargs
   public static <T> Set<T> p0(T... elements) {
      return kotlin.collections.SetsKt.setOf(elements);
   }

   public static Object y(Object manager, kotlin.coroutines.Continuation frame, Object id) {
      return frame;
   }
}
