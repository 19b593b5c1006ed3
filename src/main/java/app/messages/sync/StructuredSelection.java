/*
 * Tracks one selected conversation for an owner and its two generation counters, plus mutable
 * claim, job and attempted-local-id state that callers update through setters or public fields.
 * Equality and hashing cover the mutable fields too.
 */
package app.messages.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/** A structured selection with its claim state and running job. */
public final class StructuredSelection {
    public final String owner;
    public final long accountGeneration;
    public final long selectionGeneration;
    public final L4.E0_2 conversation;
    /**
     * claimed, job and attemptedLocalId take part in equals and hashCode, so changing them changes
     * the hash; an instance must not be mutated while held as a key in a hash-based map or set.
     */
    public boolean claimed;
    public Job job;
    /**
     * Starts null and no method here assigns it, so getAttemptedLocalId returns null until a
     * caller writes the public field.
     */
    public String attemptedLocalId;
    /**
     * No argument is null-checked, yet equals and hashCode dereference owner and conversation, so
     * both must be non-null.
     */
    public StructuredSelection(String owner, long accountGeneration, long selectionGeneration, L4.E0_2 conversation) {
        this.owner = owner;
        this.accountGeneration = accountGeneration;
        this.selectionGeneration = selectionGeneration;
        this.conversation = conversation;
        this.claimed = false;
        this.job = null;
        this.attemptedLocalId = null;
    }

    public final String getAttemptedLocalId() {
        return attemptedLocalId;
    }

    public final L4.E0_2 getConversation() {
        return conversation;
    }

    public final String getOwner() {
        return owner;
    }

    public final void setClaimed(boolean value) {
        this.claimed = value;
    }

    /**
     * Only drops the reference and does not cancel the job.
     */
    public final void clearJob() {
        this.job = null;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof StructuredSelection)) return false;
        StructuredSelection that = (StructuredSelection) other;
        if (!owner.equals(that.owner)) return false;
        if (accountGeneration != that.accountGeneration) return false;
        if (selectionGeneration != that.selectionGeneration) return false;
        if (!conversation.equals(that.conversation)) return false;
        if (claimed != that.claimed) return false;
        if (!Intrinsics.areEqual(job, that.job)) return false;
        return Intrinsics.areEqual(attemptedLocalId, that.attemptedLocalId);
    }

    @java.lang.Override
    public final int hashCode() {
        int localResult = owner.hashCode() * 31;
        localResult = n.u_2.d(accountGeneration, localResult, 31);
        localResult = n.u_2.d(selectionGeneration, localResult, 31);
        // A null job or attemptedLocalId contributes 0 to the hash.
        localResult = n.u_2.c((conversation.hashCode() + localResult) * 31, 31, claimed);
        localResult = (localResult + (this.job == null ? 0 : job.hashCode())) * 31;
        return localResult + (attemptedLocalId != null ? attemptedLocalId.hashCode() : 0);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "StructuredSelection(owner=" + owner + ", accountGeneration=" + accountGeneration + ", selectionGeneration=" + selectionGeneration + ", conversation=" + conversation + ", claimed=" + claimed + ", job=" + job + ", attemptedLocalId=" + attemptedLocalId + ")";
    }
}
