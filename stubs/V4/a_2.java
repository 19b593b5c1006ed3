package V4;

/** Stand-in for the sync engine's cleanup store; keeps what it is given. */
public class a_2 {
   public final android.content.Context context;

   public a_2(android.content.Context context) {
      this.context = context;
   }
}
