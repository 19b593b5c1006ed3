package J4;

/** Stand-in for the sync engine's message cache (only passed on here). */
public class K {
   public K() {
   }
}
