package M4;

/** Stand-in for the sync engine's account state (only passed on here). */
public class l2 {
   public l2() {
   }
}
