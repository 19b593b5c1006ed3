package d5;

/**
 * Stand-in for the sync engine's coroutine that reports a conversation's sync problem. Kept plain:
 * when it runs it only records itself, with the context it ran in, in {@link #ran}.
 */
public final class y1_2 extends a6.i_2 implements h6.e_2 {
   public static final java.util.Queue<y1_2> ran = new java.util.concurrent.ConcurrentLinkedQueue<>();
   public final I4.c0_2 conversation;
   public final T5.j_2 target;
   public final String reason;
   public final String detail;
   public final T.Y_2 state;
   public kotlin.coroutines.CoroutineContext context;

   public y1_2(I4.c0_2 conversation, T5.j_2 target, String reason, String detail, T.Y_2 state, Y5.c_2 completion) {
      super(2, completion);
      this.conversation = conversation;
      this.target = target;
      this.reason = reason;
      this.detail = detail;
      this.state = state;
   }

   @Override
   public Y5.c_2 u(Y5.c_2 completion, Object value) {
      return new y1_2(conversation, target, reason, detail, state, completion);
   }

   @Override
   public Object w(Object result) {
      a.a_2.n0(result);
      context = getContext();
      ran.add(this);
      return T5.A_2.a;
   }

   @Override
   public Object l(Object scope, Object completion) {
      return ((a6.i_2) u(Y5.c_2.of((kotlin.coroutines.Continuation<Object>) completion), scope)).w(T5.A_2.a);
   }
}
