package S4;

/** Stand-in for the sync engine's conversation snapshot (only passed on here). */
public class y2_2 {
   public y2_2() {
   }
}
