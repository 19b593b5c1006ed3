package t6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx.coroutines' BuildersKt under its shrunk name. */
public final class G_2 {
   private G_2() {
   }

   /** runBlocking */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static Object E(CoroutineContext context, Function2 block) {
      try {
         return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
      } catch (InterruptedException e) {
         throw G_2.<RuntimeException>rethrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <E extends Throwable> E rethrow(Throwable e) throws E {
      throw (E) e;
   }
}
