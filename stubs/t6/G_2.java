package t6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for kotlinx's builders (launch, runBlocking, Job(), CoroutineScope()) under their shrunk names. */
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

   /** launch; mask bit 1 leaves the context, bit 2 the start mode at its default. */
   public static v0_2 A(E_2 scope, CoroutineContext context, F_2 start, Function2 block, int mask) {
      CoroutineContext added = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
      CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start.start();
      Launched coroutine = new Launched(
            kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, added), mode, block);
      coroutine.start(mode, coroutine, block);
      return coroutine;
   }

   /** CoroutineScope(context) */
   public static y6.e_2 b(CoroutineContext context) {
      return new y6.e_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
   }

   /** Job() */
   public static F0_2 d() {
      return new F0_2(null);
   }

   /** The standalone coroutine that launch starts (lazily when asked). */
   static final class Launched extends kotlinx.coroutines.AbstractCoroutine<Object> implements v0_2 {
      private final Function2 lazyBlock;

      Launched(CoroutineContext context, CoroutineStart mode, Function2 block) {
         super(context, true, mode != CoroutineStart.LAZY);
         this.lazyBlock = mode == CoroutineStart.LAZY ? block : null;
      }

      @Override
      protected void onStart() {
         if (lazyBlock != null) {
            kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(
                  lazyBlock, this, this);
         }
      }

      @Override
      protected boolean handleJobException(Throwable exception) {
         kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
         return true;
      }
   }
}
