/*
 * Mutable record of one outgoing message attempt for an owner and a conversation. The identity and
 * generation counters are fixed, while state, attemptedLocalId, job, retryCount and claimed start
 * empty and are changed by callers through public fields.
 */
package app.messages.sync;

import kotlinx.coroutines.Job;

/**
 * equals and hashCode are not overridden, so records compare by identity.
 */
public final class OutgoingRecord {
    public final String localId;
    public final String owner;
    public final long accountGeneration;
    public final long selectionGeneration;
    public final L4.E0_2 conversation;
    public L4.W4_2 state;
    public String attemptedLocalId;
    public Job job;
    public int retryCount;
    public boolean claimed;
    public final boolean remoteReconciliation;
    public final String olderPage;
    public OutgoingRecord(String localId, String owner, long accountGeneration, long selectionGeneration, L4.E0_2 conversation, boolean remoteReconciliation, String olderPage, int mask) {
        // Bits in the mask select the default value for the trailing arguments
        boolean resolvedReconciliation = (mask & 1024) != 0 ? true : remoteReconciliation;
        // Unlike History, mask bit 1024 forces true; for example mask 3072 yields
        // remoteReconciliation true and olderPage null whatever was passed.
        String resolvedOlderPage = (mask & 2048) != 0 ? null : olderPage;
        this.localId = localId;
        this.owner = owner;
        this.accountGeneration = accountGeneration;
        this.selectionGeneration = selectionGeneration;
        this.conversation = conversation;
        this.state = null;
        this.attemptedLocalId = null;
        this.job = null;
        this.retryCount = 0;
        this.claimed = false;
        this.remoteReconciliation = resolvedReconciliation;
        this.olderPage = resolvedOlderPage;
    }
}
