/*
 * Builds one conversation component per call. invoke casts its four untyped arguments, null-checks
 * them and creates a fresh I4.m_2 from the stored SourceFactory and the account. It passes that,
 * with the context, the store's conversation store, the repository, the scope and the current-id
 * supplier, to a new I4.c0_2. Nothing is cached, so each call yields new instances.
 */
package app.messages.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Creates the per-account conversation component. */
public final class ConversationFactory implements Function4 {
    public final android.content.Context context;
    public final SyncStore store;
    public final Function3 sourceFactory;

    /**
     * The field is typed Function3, but only a SourceFactory can be passed in here.
     */
    public ConversationFactory(android.content.Context context, SyncStore store, SourceFactory sourceFactory) {
        this.context = context;
        this.store = store;
        this.sourceFactory = sourceFactory;
    }

    @java.lang.Override
    public final java.lang.Object invoke(final java.lang.Object account, final java.lang.Object scope, final java.lang.Object repository, final java.lang.Object currentId) {
        N4.u_2 account2 = (N4.u_2) account;
        CoroutineScope scope2 = (CoroutineScope) scope;
        J4.K repository2 = (J4.K) repository;
        Function0 currentId2 = (Function0) currentId;
        // A wrong argument type fails at the casts above with ClassCastException, before these
        // checks run; the repository is reported under the name cache and the supplier under
        // current.
        Intrinsics.checkNotNullParameter(account2, "account");
        Intrinsics.checkNotNullParameter(scope2, "scope");
        Intrinsics.checkNotNullParameter(repository2, "cache");
        Intrinsics.checkNotNullParameter(currentId2, "current");
        S4.v2_2 conversationStore = store.conversationStore;
        SourceFactory sourceFactory2 = (SourceFactory) sourceFactory;
        I4.m_2 sourceManager = new I4.m_2(sourceFactory2, account2, null, 15);
        android.content.Context context2 = context;
        return new I4.c0_2(context2, account2, conversationStore, repository2, scope2, currentId2, sourceManager);
    }
}
