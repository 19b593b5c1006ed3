package I4;

/** Stand-in for the sync engine's group component (only passed on here). */
public class E_2 {
   public E_2() {
   }
}
