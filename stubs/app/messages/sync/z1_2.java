package app.messages.sync;

/**
 * Stand-in for the sync engine's coroutine that applies a change of account state. Kept plain:
 * when it runs it only records itself, with the context and parent job it ran under, in
 * {@link #ran}.
 */
public final class z1_2 extends a6.i_2 implements h6.e_2 {
   public static final java.util.Queue<z1_2> ran = new java.util.concurrent.ConcurrentLinkedQueue<>();
   public final M4.l2 state;
   public final G.t_2 coordinator;
   public final M4.Z1_2 origin;
   public final Y3.r_2 clock;
   public final L4.q2_2 repository;
   public final t6.F0_2 job;
   public final a4.c_2 holder;
   public kotlin.coroutines.CoroutineContext context;
   public kotlinx.coroutines.Job parent;

   public z1_2(M4.l2 state, G.t_2 coordinator, M4.Z1_2 origin, Y3.r_2 clock, L4.q2_2 repository, t6.F0_2 job, a4.c_2 holder, Y5.c_2 completion) {
      super(2, completion);
      this.state = state;
      this.coordinator = coordinator;
      this.origin = origin;
      this.clock = clock;
      this.repository = repository;
      this.job = job;
      this.holder = holder;
   }

   @Override
   public Y5.c_2 u(Y5.c_2 completion, Object value) {
      return new z1_2(state, coordinator, origin, clock, repository, job, holder, completion);
   }

   @Override
   public Object w(Object result) {
      a.a_2.n0(result);
      context = getContext();
      parent = context.get(kotlinx.coroutines.Job.Key).getParent();
      ran.add(this);
      return T5.A_2.a;
   }

   @Override
   public Object l(Object scope, Object completion) {
      return ((a6.i_2) u(Y5.c_2.of((kotlin.coroutines.Continuation<Object>) completion), scope)).w(T5.A_2.a);
   }
}
