package app.messages.sync;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the sync engine's message-reliability coordinator; keeps what it is given. */
public final class ReliabilityCoordinator {
   public final SyncStore store;
   public final a4.c_2 holder;
   public final L4.q2_2 repository;
   public final V4.x_2 sender;
   public final CoroutineScope scope;
   public final Function1 reporter;
   public final L4.B5_2 voiceFactory;
   public final java.util.concurrent.atomic.AtomicBoolean enabled;
   public final L4.t_2 options;

   public ReliabilityCoordinator(SyncStore store, a4.c_2 holder, L4.q2_2 repository, V4.x_2 sender, CoroutineScope scope,
         Function1 reporter, L4.B5_2 voiceFactory, java.util.concurrent.atomic.AtomicBoolean enabled, L4.t_2 options) {
      this.store = store;
      this.holder = holder;
      this.repository = repository;
      this.sender = sender;
      this.scope = scope;
      this.reporter = reporter;
      this.voiceFactory = voiceFactory;
      this.enabled = enabled;
      this.options = options;
   }
}
