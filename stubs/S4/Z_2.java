package S4;

/** Stand-in for the sync engine's conversation (only passed on here). */
public class Z_2 {
   public Z_2() {
   }
}
