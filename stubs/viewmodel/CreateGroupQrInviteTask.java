package viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine that issues a group's QR invite and hands it to the callback. */
public final class CreateGroupQrInviteTask extends a6.i_2 implements Function2<Object, Object, Object> {
   private final AppViewModel vm;
   private final String groupId;
   private final Function1 callback;

   public CreateGroupQrInviteTask(AppViewModel vm, String groupId, Function1 callback, Y5.c_2 completion) {
      super(2, completion);
      this.vm = vm;
      this.groupId = groupId;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((CreateGroupQrInviteTask) u(Y5.c_2.of((kotlin.coroutines.Continuation) completion), scope)).w(Unit.INSTANCE);
   }

   @Override
   public Y5.c_2 u(Y5.c_2 completion, Object value) {
      return new CreateGroupQrInviteTask(vm, groupId, callback, completion);
   }

   @Override
   public Object w(Object result) {
      callback.invoke("group-invite:" + groupId + "?from=" + vm.userId);
      return Unit.INSTANCE;
   }
}
