/*
 * Wires a ReliabilityCoordinator for one coroutine scope. invoke checks its arguments and the
 * configured L4.q1_2, builds a repository, a clock, a sender chain and a DAO holder, and
 * constructs the coordinator from them. It then returns a MessageReliability bundling a callback
 * around the coordinator, the sender, the repository, a kind-0 LaunchCallback and an F4.r_2.
 */
package app.messages.sync;

import L4.B5_2;

import android.content.Context;

import com.rentebex.android.data.message.MessageReliabilityDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/** Constructs the message-reliability coordinator and its collaborators. */
public final class MessageReliabilityFactory implements Function3 {
    public final Context context;
    /**
     * May be null at construction; it is checked only when invoke runs.
     */
    public final L4.q1_2 config;
    public final SyncStore store;
    public final AtomicBoolean enabled;
    public final L4.t_2 options;

    public MessageReliabilityFactory(Context context, L4.q1_2 config, SyncStore store, AtomicBoolean enabled, L4.t_2 options) {
        this.context = context;
        this.config = config;
        this.store = store;
        this.enabled = enabled;
        this.options = options;
    }

    @java.lang.Override
    public final Object invoke(
            final Object scopeObject,
            final Object voiceObject,
            final Object reporterObject
    ) {
        CoroutineScope orderScope = (CoroutineScope) scopeObject;
        B5_2 voiceFactory = (B5_2) voiceObject;
        Function1 reporter = (Function1) reporterObject;
        Intrinsics.checkNotNullParameter(orderScope, "scope");
        Intrinsics.checkNotNullParameter(voiceFactory, "voice");
        Intrinsics.checkNotNullParameter(reporter, "reportError");
        L4.q1_2 factoryConfig = config;
        // Checked after the argument checks, so a null config is reported as
        // IllegalArgumentException only once a call with valid arguments arrives.
        if (factoryConfig == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        L4.t_2 reliabilityOptions = options;
        SyncStore accountStore = store;
        L4.q2_2 messageRepository = new L4.q2_2(context, factoryConfig);
        Y3.r_2 messageClock = new Y3.r_2(context);
        V4.a_2 cleanupStore = new V4.a_2(context);
        O2.j_2 connectivity = new O2.j_2(context, false);
        F4.v4_2 outboxStore = new F4.v4_2(context, 2);
        F4.V3 backoff = new F4.V3(4, reporter);
        F4.b_2 mediaStaging = new F4.b_2(12, cleanupStore);
        K4.a_2 localMediaStore = new K4.a_2(context, 2);
        // The sender depends on every object built just above, including a backoff that receives
        // the error reporter.
        V4.x_2 sender = new V4.x_2(outboxStore, connectivity, messageClock, backoff, mediaStaging, localMediaStore);
        // Databases.open runs on every invoke, and its DAO is stored in holder.k before holder
        // reaches the coordinator or the launcher.
        MessageReliabilityDatabase rawDatabase = Databases.open(context, "message-reliability.db");
        a4.c_2 holder = new a4.c_2();
        holder.k = rawDatabase.reliabilityDao();
        ReliabilityCoordinator coordinator;
        AtomicBoolean acceptedFlag = enabled;
        coordinator = new ReliabilityCoordinator(
                accountStore,
                holder,
                messageRepository,
                sender,
                orderScope,
                reporter,
                voiceFactory,
                acceptedFlag,
                reliabilityOptions
        );
        // The same callback instance is handed to both the result and the launcher
        G.t_2 coordinatorCallback = new G.t_2(12, coordinator);
        // The LaunchCallback arguments follow the type order its kind 0 branch casts to: a G.t_2,
        // a Y3.r_2, an L4.q2_2 and an a4.c_2. The clock is also held by the sender and F4.r_2, and
        // the repository by the coordinator and F4.r_2.
        return new MessageReliability(
                coordinatorCallback,
            sender,
            messageRepository,
            new LaunchCallback(
                coordinatorCallback,
                    messageClock,
                    messageRepository,
                    holder,
                    0
            ),
            new F4.r_2(messageClock, 26, messageRepository)
        );
    }
}
