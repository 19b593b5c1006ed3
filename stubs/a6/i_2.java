package a6;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's SuspendLambda under its shrunk name: {@link #u} is create and {@link #w}
 * is invokeSuspend.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Y5.c_2 {
   public i_2(int arity, Y5.c_2 completion) {
      super(arity, completion);
   }

   public abstract Y5.c_2 u(Y5.c_2 completion, Object value);

   public abstract Object w(Object result);

   @Override
   public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) u(Y5.c_2.of((Continuation<Object>) completion), value);
   }

   @Override
   protected final Object invokeSuspend(Object result) {
      return w(result);
   }
}
