package U5;

/**
 * Stand-in for kotlin's SetsKt under its shrunk name. {@link #y} is a message-sync engine suspend
 * function that shrinking placed here; the engine is not here, so it answers with the frame it is
 * entered with.
 */
public final class H_2 {
   private H_2() {
   }

   public static Object y(Object manager, Y5.c_2 frame, Object id) {
      return frame;
   }
}
