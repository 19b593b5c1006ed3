package L4;

/** Stand-in for the sync engine's reliability options (only passed on here). */
public class t_2 {
   public t_2() {
   }
}
