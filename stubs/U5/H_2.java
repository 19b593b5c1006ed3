package U5;

/**
 * {@link #y} is a message-sync engine suspend function that shrinking placed in kotlin's SetsKt
 * (shrunk name U5.H_2); the engine is not here, so it answers with the frame it is entered with.
 */
public final class H_2 {
   private H_2() {
   }

   public static Object y(Object manager, kotlin.coroutines.Continuation frame, Object id) {
      return frame;
   }
}
