package I4;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the sync engine's per-account scoped source; keeps what it is given. */
public class h_2 {
   public final android.content.Context context;
   public final N4.u_2 account;
   public final CoroutineScope scope;
   public final Function0 current;

   public h_2(android.content.Context context, N4.u_2 account, CoroutineScope scope, Function0 current) {
      this.context = context;
      this.account = account;
      this.scope = scope;
      this.current = current;
   }
}
