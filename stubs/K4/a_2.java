package K4;

/** Stand-in for the sync engine's local media store; keeps what it is given. */
public class a_2 {
   public final android.content.Context context;
   public final int kind;

   public a_2(android.content.Context context, int kind) {
      this.context = context;
      this.kind = kind;
   }
}
