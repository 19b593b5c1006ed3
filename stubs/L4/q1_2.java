package L4;

/** Stand-in for the sync engine's reliability config (only passed on here). */
public class q1_2 {
   public q1_2() {
   }
}
