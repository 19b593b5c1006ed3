package Y3;

/** Stand-in for the sync engine's message clock; keeps what it is given. */
public class r_2 {
   public final android.content.Context context;

   public r_2(android.content.Context context) {
      this.context = context;
   }
}
