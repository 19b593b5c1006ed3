package t6;

/** Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: {@link #b} is IO. */
public final class P_2 {
   public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

   private P_2() {
   }
}
