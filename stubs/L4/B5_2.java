package L4;

/** Stand-in for the sync engine's voice message factory (only passed on here). */
public class B5_2 {
   public B5_2() {
   }
}
