package app.messages.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in base of the sync engine's launched coroutines (z1_2, d5.v_2, d5.y1_2, g5.Z_2): a
 * two-argument suspend lambda kept plain; when it runs it only records itself, with the context and
 * parent job it ran under, in {@link #ran}.
 */
public abstract class RecordedLaunch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public static final java.util.Queue<RecordedLaunch> ran = new java.util.concurrent.ConcurrentLinkedQueue<>();
   public kotlin.coroutines.CoroutineContext context;
   public kotlinx.coroutines.Job parent;

   protected RecordedLaunch(kotlin.coroutines.Continuation completion) {
      super(2, completion);
   }

   @Override
   public abstract kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion);

   @Override
   public Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      context = getContext();
      parent = context.get(kotlinx.coroutines.Job.Key).getParent();
      ran.add(this);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((RecordedLaunch) create(scope, (kotlin.coroutines.Continuation<Object>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
