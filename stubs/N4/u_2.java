package N4;

/** Stand-in for the sync engine's account (only passed on here). */
public class u_2 {
   public u_2() {
   }
}
