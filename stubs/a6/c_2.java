package a6;

/**
 * Stand-in for kotlin's ContinuationImpl (a suspend function's frame) under its shrunk name:
 * {@link #w} is invokeSuspend.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Y5.c_2 {
   public c_2(Y5.c_2 completion) {
      super(completion);
   }

   public abstract Object w(Object result);

   @Override
   protected final Object invokeSuspend(Object result) {
      return w(result);
   }
}
