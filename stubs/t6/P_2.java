package t6;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx.coroutines' Dispatchers under its shrunk name: {@link #b} is IO. */
public final class P_2 {
   public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

   private P_2() {
   }
}
