package N4;

import kotlin.jvm.functions.Function0;

/** Stand-in for the sync engine's per-account service; keeps what it is given. */
public class q1_2 {
   public final N4.u_2 account;
   public final S4.p_2 source;
   public final Function0 current;

   public q1_2(N4.u_2 account, S4.p_2 source, Function0 current) {
      this.account = account;
      this.source = source;
      this.current = current;
   }
}
