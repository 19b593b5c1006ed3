package viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for the coroutine that issues a group's QR invite and hands it to the callback. */
public final class CreateGroupQrInviteTask extends SuspendLambda implements h6.e_2 {
   private final AppViewModel vm;
   private final String groupId;
   private final h6.c_2 callback;

   public CreateGroupQrInviteTask(AppViewModel vm, String groupId, h6.c_2 callback, Continuation completion) {
      super(2, completion);
      this.vm = vm;
      this.groupId = groupId;
      this.callback = callback;
   }

   @Override
   public Object l(Object scope, Object completion) {
      return ((CreateGroupQrInviteTask) create(scope, (Continuation) completion)).invokeSuspend(T5.A_2.a);
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new CreateGroupQrInviteTask(vm, groupId, callback, completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      callback.c("group-invite:" + groupId + "?from=" + vm.userId);
      return T5.A_2.a;
   }
}
