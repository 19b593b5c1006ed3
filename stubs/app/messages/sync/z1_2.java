package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;

/** Stand-in for the sync engine's coroutine that applies a change of account state (see RecordedLaunch). */
public final class z1_2 extends RecordedLaunch {
   public final M4.l2 state;
   public final G.t_2 coordinator;
   public final M4.Z1_2 origin;
   public final Y3.r_2 clock;
   public final L4.q2_2 repository;
   public final CompletableJob job;
   public final a4.c_2 holder;

   public z1_2(M4.l2 state, G.t_2 coordinator, M4.Z1_2 origin, Y3.r_2 clock, L4.q2_2 repository, CompletableJob job, a4.c_2 holder, Continuation completion) {
      super(completion);
      this.state = state;
      this.coordinator = coordinator;
      this.origin = origin;
      this.clock = clock;
      this.repository = repository;
      this.job = job;
      this.holder = holder;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new z1_2(state, coordinator, origin, clock, repository, job, holder, completion);
   }
}
