/*
 * Coroutine body that reads one user's notification settings from preferences and returns them as
 * a ConversationRecord. It is a hand-written two-parameter suspend lambda: create binds a fresh
 * copy to a continuation, invoke makes that copy and runs it at once, and invokeSuspend reads the
 * settings in a single step without ever suspending.
 */
package L4;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads a user's {@link ConversationRecord} from the "notification_settings" preferences (keys
 * "userId.muted", "userId.sound", "userId.vibration"; unset means not muted, sound and vibration on).
 */
public final class ConversationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   private final Context context;
   private final String userId;

   public ConversationLoader(Context context, String userId, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.userId = userId;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new ConversationLoader(context, userId, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // The scope argument is not used; each call starts a new instance, so one loader object can
      // be invoked repeatedly.
      return ((ConversationLoader) create(scope, (Continuation<Object>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(Object result) {
      // A failure carried by the resumed result is rethrown before any preference is read.
      ResultKt.throwOnFailure(result);
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences settings = context.getSharedPreferences("notification_settings", 0);
      return new ConversationRecord(settings.getBoolean(userId + ".muted", false),
            settings.getBoolean(userId + ".sound", true), settings.getBoolean(userId + ".vibration", true));
   }
}
