package F4;

/** Stand-in for the sync engine's outbox store; keeps what it is given. */
public class v4_2 {
   public final android.content.Context context;
   public final int kind;

   public v4_2(android.content.Context context, int kind) {
      this.context = context;
      this.kind = kind;
   }
}
