package viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for the coroutine that sends a request (to whom, with which note). */
public final class RequestTask extends SuspendLambda implements h6.e_2 {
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
   public Object l(Object scope, Object completion) {
      return ((RequestTask) create(scope, (Continuation) completion)).invokeSuspend(T5.A_2.a);
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new RequestTask(vm, to, note, completion, 0);
   }

   @Override
   public Object invokeSuspend(Object result) {
      vm.addSentRequest(to, note);
      return T5.A_2.a;
   }
}
