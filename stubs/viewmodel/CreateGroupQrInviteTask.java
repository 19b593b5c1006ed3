/*
 * Runs without suspending: invoke copies the task through create, then invokeSuspend passes the
 * callback a string joining groupId and vm.userId.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine that issues a group's QR invite and hands it to the callback. */
public final class CreateGroupQrInviteTask extends SuspendLambda implements Function2<Object, Object, Object> {
   private final AppViewModel vm;
   private final String groupId;
   private final Function1 callback;

   public CreateGroupQrInviteTask(AppViewModel vm, String groupId, Function1 callback, Continuation completion) {
      super(2, completion);
      this.vm = vm;
      this.groupId = groupId;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((CreateGroupQrInviteTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new CreateGroupQrInviteTask(vm, groupId, callback, completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      callback.invoke("group-invite:" + groupId + "?from=" + vm.userId);
      return Unit.INSTANCE;
   }
}
