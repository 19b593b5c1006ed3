package S4;

import kotlin.jvm.functions.Function0;

/** Stand-in for the sync engine's gated account service; keeps what it is given. */
public class Ga {
   public final N4.u_2 account;
   public final G4.e0_2 client;
   public final Function0 gate;

   public Ga(N4.u_2 account, G4.e0_2 client, Function0 gate) {
      this.account = account;
      this.client = client;
      this.gate = gate;
   }
}
