package S4;

/** Stand-in for the sync engine's conversation store (only passed on here). */
public class v2_2 {
   public v2_2() {
   }
}
