package F4;

/** Stand-in for the sync engine's message expiry part; keeps what it is given. */
public class r_2 {
   public final Y3.r_2 clock;
   public final int kind;
   public final L4.q2_2 repository;

   public r_2(Y3.r_2 clock, int kind, L4.q2_2 repository) {
      this.clock = clock;
      this.kind = kind;
      this.repository = repository;
   }
}
