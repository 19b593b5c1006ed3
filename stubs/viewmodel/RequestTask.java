/*
 * Runs without suspending: invoke copies the task through create, and invokeSuspend records the
 * recipient and note in vm.sentRequests.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine that sends a request (to whom, with which note). */
public final class RequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
   private final AppViewModel vm;
   private final String to;
   private final String note;

   public RequestTask(AppViewModel vm, String to, String note, Continuation completion, int label) {
      super(2, completion);
      this.vm = vm;
      this.to = to;
      this.note = note;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((RequestTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new RequestTask(vm, to, note, completion, 0);
   }

   @Override
   public Object invokeSuspend(Object result) {
      vm.addSentRequest(to, note);
      return Unit.INSTANCE;
   }
}
