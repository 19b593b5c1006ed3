package d5;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** Stand-in for the sync engine's coroutine that reports a conversation list's sync problem (see RecordedLaunch). */
public final class v_2 extends app.messages.sync.RecordedLaunch {
   public final I4.K0_2 conversations;
   public final Pair target;
   public final String reason;
   public final String detail;
   public final T.Y_2 state;

   public v_2(I4.K0_2 conversations, Pair target, String reason, String detail, T.Y_2 state, Continuation completion) {
      super(completion);
      this.conversations = conversations;
      this.target = target;
      this.reason = reason;
      this.detail = detail;
      this.state = state;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new v_2(conversations, target, reason, detail, state, completion);
   }
}
