package M4;

/** Stand-in for the sync engine's change origin (only passed on here). */
public class Z1_2 {
   public Z1_2() {
   }
}
