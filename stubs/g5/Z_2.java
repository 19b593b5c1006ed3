package g5;

/**
 * Stand-in for the sync engine's coroutine that applies a group setting. Kept plain: when it runs
 * it only records itself, with the context it ran in, in {@link #ran}.
 */
public final class Z_2 extends a6.i_2 implements h6.e_2 {
   public static final java.util.Queue<Z_2> ran = new java.util.concurrent.ConcurrentLinkedQueue<>();
   public final I4.E_2 group;
   public final String first;
   public final boolean firstFlag;
   public final String second;
   public final boolean secondFlag;
   public kotlin.coroutines.CoroutineContext context;

   public Z_2(I4.E_2 group, String first, boolean firstFlag, String second, boolean secondFlag, Y5.c_2 completion) {
      super(2, completion);
      this.group = group;
      this.first = first;
      this.firstFlag = firstFlag;
      this.second = second;
      this.secondFlag = secondFlag;
   }

   @Override
   public Y5.c_2 u(Y5.c_2 completion, Object value) {
      return new Z_2(group, first, firstFlag, second, secondFlag, completion);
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
