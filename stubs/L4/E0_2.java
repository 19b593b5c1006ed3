package L4;

/** Stand-in for the sync engine's conversation key (only passed on here). */
public class E0_2 {
   public E0_2() {
   }
}
