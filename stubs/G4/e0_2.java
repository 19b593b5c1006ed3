package G4;

/** Stand-in for the sync engine's service client; keeps what it is given. */
public class e0_2 {
   public final android.content.Context context;

   public e0_2(android.content.Context context) {
      this.context = context;
   }
}
