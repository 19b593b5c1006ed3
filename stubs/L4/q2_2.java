package L4;

/** Stand-in for the sync engine's message repository; keeps what it is given. */
public class q2_2 {
   public final android.content.Context context;
   public final L4.q1_2 config;

   public q2_2(android.content.Context context, L4.q1_2 config) {
      this.context = context;
      this.config = config;
   }
}
