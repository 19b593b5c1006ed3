package L4;

/** Stand-in for the sync engine's outgoing message state (only passed on here). */
public class W4_2 {
   public W4_2() {
   }
}
