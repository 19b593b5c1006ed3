package D3;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for CoroutineContext's plus under its shrunk name. */
public final class b_2 {
   private b_2() {
   }

   public static CoroutineContext J(CoroutineContext first, CoroutineContext second) {
      return first.plus(second);
   }
}
