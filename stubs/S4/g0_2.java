package S4;

/** Stand-in for the sync engine's message (only passed on here). */
public class g0_2 {
   public g0_2() {
   }
}
