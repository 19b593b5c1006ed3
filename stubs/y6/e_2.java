package y6;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's ContextScope (what CoroutineScope(context) builds) under its shrunk name. */
public final class e_2 implements t6.E_2 {
   private final CoroutineContext context;

   public e_2(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return context;
   }
}
