package d5;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** Stand-in for the sync engine's coroutine that reports a conversation's sync problem (see RecordedLaunch). */
public final class y1_2 extends app.messages.sync.RecordedLaunch {
   public final I4.c0_2 conversation;
   public final Pair target;
   public final String reason;
   public final String detail;
   public final T.Y_2 state;

   public y1_2(I4.c0_2 conversation, Pair target, String reason, String detail, T.Y_2 state, Continuation completion) {
      super(completion);
      this.conversation = conversation;
      this.target = target;
      this.reason = reason;
      this.detail = detail;
      this.state = state;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new y1_2(conversation, target, reason, detail, state, completion);
   }
}
