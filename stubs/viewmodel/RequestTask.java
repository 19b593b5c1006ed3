package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine that sends a request (to whom, with which note). */
public final class RequestTask extends a6.i_2 implements Function2<Object, Object, Object> {
   private final AppViewModel vm;
   private final String to;
   private final String note;

   public RequestTask(AppViewModel vm, String to, String note, Y5.c_2 completion, int label) {
      super(2, completion);
      this.vm = vm;
      this.to = to;
      this.note = note;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((RequestTask) u(Y5.c_2.of((kotlin.coroutines.Continuation) completion), scope)).w(Unit.INSTANCE);
   }

   @Override
   public Y5.c_2 u(Y5.c_2 completion, Object value) {
      return new RequestTask(vm, to, note, completion, 0);
   }

   @Override
   public Object w(Object result) {
      vm.addSentRequest(to, note);
      return Unit.INSTANCE;
   }
}
