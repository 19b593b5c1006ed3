package I4;

/** Stand-in for the sync engine's conversation list component (only passed on here). */
public class K0_2 {
   public K0_2() {
   }
}
