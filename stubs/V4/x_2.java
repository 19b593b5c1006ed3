package V4;

/** Stand-in for the sync engine's message sender; keeps what it is given. */
public class x_2 {
   public final F4.v4_2 outbox;
   public final O2.j_2 connectivity;
   public final Y3.r_2 clock;
   public final F4.V3 backoff;
   public final F4.b_2 staging;
   public final K4.a_2 localMedia;

   public x_2(F4.v4_2 outbox, O2.j_2 connectivity, Y3.r_2 clock, F4.V3 backoff, F4.b_2 staging, K4.a_2 localMedia) {
      this.outbox = outbox;
      this.connectivity = connectivity;
      this.clock = clock;
      this.backoff = backoff;
      this.staging = staging;
      this.localMedia = localMedia;
   }
}
