package app.messages.sync;

import kotlinx.coroutines.CoroutineScope;

/** Creates the per-account conversation component. */
public final class ConversationFactory implements h6.g_2 {
    public final android.content.Context context;
    public final SyncStore store;
    public final h6.f_2 sourceFactory;

    /**
     * The field is typed h6.f_2, but only a SourceFactory can be passed in here.
     */
    public ConversationFactory(android.content.Context context, SyncStore store, SourceFactory sourceFactory) {
        this.context = context;
        this.store = store;
        this.sourceFactory = sourceFactory;
    }

    @java.lang.Override
    public final java.lang.Object q(final java.lang.Object account, final java.lang.Object scope, final java.lang.Object repository, final java.lang.Object currentId) {
        N4.u_2 account2 = (N4.u_2) account;
        CoroutineScope scope2 = (CoroutineScope) scope;
        J4.K repository2 = (J4.K) repository;
        h6.a_2 currentId2 = (h6.a_2) currentId;
        i6.k_2.e(account2, "account");
        i6.k_2.e(scope2, "scope");
        i6.k_2.e(repository2, "cache");
        i6.k_2.e(currentId2, "current");
        // The conversation store is read from store on each call and passed to every component
        // built.
        S4.v2_2 conversationStore = store.conversationStore;
        // This cast always succeeds, because the constructor accepts only a SourceFactory.
        SourceFactory sourceFactory2 = (SourceFactory) sourceFactory;
        I4.m_2 sourceManager = new I4.m_2(sourceFactory2, account2, null, 15);
        android.content.Context context2 = context;
        return new I4.c0_2(context2, account2, conversationStore, repository2, scope2, currentId2, sourceManager);
    }
}
