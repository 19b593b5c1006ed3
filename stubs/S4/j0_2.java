package S4;

/** Stand-in for the sync engine's recall notice (only passed on here). */
public class j0_2 {
   public j0_2() {
   }
}
