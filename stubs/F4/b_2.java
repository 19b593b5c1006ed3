package F4;

/** Stand-in for the sync engine's media staging; keeps what it is given. */
public class b_2 {
   public final int kind;
   public final V4.a_2 cleanupStore;

   public b_2(int kind, V4.a_2 cleanupStore) {
      this.kind = kind;
      this.cleanupStore = cleanupStore;
   }
}
