package app.messages.sync;

/** The shared sync state of the accounts: the conversation store that per-account parts read. */
public final class SyncStore {
    public volatile S4.v2_2 conversationStore;

    public SyncStore(S4.v2_2 conversationStore) {
        this.conversationStore = conversationStore;
    }
}
