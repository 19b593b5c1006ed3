/*
 * Runs under Robolectric to check that the sync factories wire their products from their inputs by
 * identity. ConversationFactory, ScopedFactory and ServiceFactory carry the account, cache, stores
 * and current lambda through unchanged. Both ServiceFactory kinds read one shared AtomicBoolean
 * through their gates. MessageReliabilityFactory builds each bundle with its own coordinator and
 * holder, shares one clock and one repository inside a bundle, and creates message-reliability.db.
 * It throws IllegalArgumentException for a null config before that file exists.
 */
package app.messages.sync;

import static org.junit.Assert.*;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartFactoriesTest {
    /**
     * Robolectric's application context supplies the database directory that the reliability
     * factory writes into.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final N4.u_2 account = new N4.u_2();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
    /**
     * A single lambda instance, so the assertSame checks can show that the products keep this
     * exact object.
     */
    private final Function0 current = () -> true;

    @Test
    public void perAccountPartsComeFromAccountScopeAndCurrent() {
        S4.v2_2 conversations = new S4.v2_2();
        SyncStore store = new SyncStore(new S4.v2_2());
        SourceFactory sources = new SourceFactory(context);
        ConversationFactory factory = new ConversationFactory(context, store, sources);
        // conversationStore is swapped in only after the factory is built, yet the product still
        // holds the new store. The factory therefore reads it from the store when invoked, not at
        // construction.
        store.conversationStore = conversations;
        J4.K cache = new J4.K();
        I4.c0_2 conversation = (I4.c0_2) factory.invoke(account, scope, cache, current);
        assertSame(conversations, conversation.conversationStore);
        assertSame(cache, conversation.cache);
        assertSame(sources, conversation.sourceManager.sourceFactory);
        assertSame(account, conversation.sourceManager.account);
        // Kind 0 takes a Context as its second constructor argument, while kind 1 in
        // ScopedLayoutTest takes a different object, so that argument depends on the kind.
        I4.h_2 scoped = (I4.h_2) new ScopedFactory(0, context).invoke(account, scope, current);
        assertSame(account, scoped.account);
        assertSame(current, scoped.current);

        // Both ServiceFactory kinds read the same AtomicBoolean on every gate call, so clearing it
        // after construction turns both gates false.
        AtomicBoolean enabled = new AtomicBoolean(true);
        N4.q1_2 service = (N4.q1_2) new ServiceFactory(context, enabled, 0).invoke(account, current);
        S4.Ga gated = (S4.Ga) new ServiceFactory(context, enabled, 1).invoke(account, current);
        assertSame(current, service.current);
        assertSame(account, service.source.account);
        assertEquals(true, service.source.gate.invoke());
        assertEquals(true, gated.gate.invoke());
        enabled.set(false);
        assertEquals(false, service.source.gate.invoke());
        assertEquals(false, gated.gate.invoke());
    }

    @Test
    public void reliabilityBundleSharesClockAndRepositoryAndOpensItsOwnDatabase() {
        SyncStore store = new SyncStore(new S4.v2_2());
        AtomicBoolean enabled = new AtomicBoolean(true);
        L4.q1_2 config = new L4.q1_2();
        MessageReliabilityFactory factory = new MessageReliabilityFactory(context, config, store, enabled, new L4.t_2());
        Function1 reporter = error -> Unit.INSTANCE;
        // Inside one bundle, the launcher's first to fourth slots are the coordinator, the
        // sender's clock, the repository and the coordinator's holder. The expiry part shares that
        // same clock and repository.
        MessageReliability first = (MessageReliability) factory.invoke(scope, new L4.B5_2(), reporter);
        MessageReliability second = (MessageReliability) factory.invoke(scope, new L4.B5_2(), reporter);

        assertTrue(context.getDatabasePath("message-reliability.db").exists());
        assertSame(first.coordinator, first.launcher.first);
        assertSame(first.sender.clock, first.launcher.second);
        assertSame(first.sender.clock, first.expiry.clock);
        assertSame(first.repository, first.launcher.third);
        assertSame(first.repository, first.expiry.repository);
        assertSame(config, first.repository.config);
        // The coordinator wrapper's target is the ReliabilityCoordinator, which holds the
        // factory's store and enabled flag by identity.
        ReliabilityCoordinator coordinator = (ReliabilityCoordinator) first.coordinator.target;
        assertSame(first.launcher.fourth, coordinator.holder);
        assertSame(store, coordinator.store);
        assertSame(enabled, coordinator.enabled);
        assertSame(reporter, first.sender.backoff.reporter);
        assertNotNull(coordinator.holder.k);

        // Two calls on one factory produce bundles that share no coordinator, holder or holder.k.
        ReliabilityCoordinator other = (ReliabilityCoordinator) second.coordinator.target;
        assertNotSame(coordinator, other);
        assertNotSame(coordinator.holder, other.holder);
        assertNotSame(coordinator.holder.k, other.holder.k);
    }

    @Test
    public void nullConfigFailsBeforeTheDatabaseIsOpened() {
        File database = context.getDatabasePath("message-reliability.db");
        // A null config must fail before the database is opened, so the file is still missing
        // after the throw.
        MessageReliabilityFactory factory = new MessageReliabilityFactory(context, null, new SyncStore(null), new AtomicBoolean(), new L4.t_2());
        assertThrows(IllegalArgumentException.class, () -> factory.invoke(scope, new L4.B5_2(), (Function1) e -> e));
        assertFalse(database.exists());
    }
}
