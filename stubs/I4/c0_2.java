/*
 * Only stores the seven constructor arguments in public final fields, with no other behavior.
 */
package I4;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the sync engine's per-account conversation component; keeps what it is given. */
public class c0_2 {
   public final android.content.Context context;
   public final N4.u_2 account;
   public final S4.v2_2 conversationStore;
   public final J4.K cache;
   public final CoroutineScope scope;
   public final Function0 current;
   public final I4.m_2 sourceManager;

   public c0_2(android.content.Context context, N4.u_2 account, S4.v2_2 conversationStore, J4.K cache, CoroutineScope scope, Function0 current, I4.m_2 sourceManager) {
      this.context = context;
      this.account = account;
      this.conversationStore = conversationStore;
      this.cache = cache;
      this.scope = scope;
      this.current = current;
      this.sourceManager = sourceManager;
   }
}
