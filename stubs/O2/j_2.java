package O2;

/** Stand-in for the sync engine's connectivity monitor; keeps what it is given. */
public class j_2 {
   public final android.content.Context context;
   public final boolean started;

   public j_2(android.content.Context context, boolean started) {
      this.context = context;
      this.started = started;
   }
}
