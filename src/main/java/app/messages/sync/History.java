/*
 * Immutable value describing a loaded list of messages for one conversation, tagged with two owner
 * strings, three long counters, a completion job and two flags. Equality, hashing and toString
 * cover all ten fields, so two instances match only when every tag, the message list and the job
 * all match.
 */
package app.messages.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;

/** Loaded message history for one conversation and owner generation. */
public final class History implements MessageUpdate {
    public final S4.Z_2 conversation;
    public final List messages;
    public final String owner;
    public final String sdkOwner;
    /**
     * The three counters are plain longs compared by value; nothing here orders them or checks
     * their ranges.
     */
    public final long accountGeneration;
    public final long selectionGeneration;
    public final long authorizationEpoch;
    public final CompletableJob completion;
    public final boolean requireRemoteReconciliation;
    public final boolean olderPage;
    /**
     * messages, owner and sdkOwner are null-checked here but conversation and completion are not,
     * although equals and hashCode call methods on both, so callers must pass non-null values.
     */
    public History(S4.Z_2 conversation, List messages, String owner, String sdkOwner, long accountGeneration, long selectionGeneration, long authorizationEpoch, CompletableJob completion, boolean remoteReconciliation, boolean olderPage, int mask) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(sdkOwner, "sdkOwner");
        // Bits in the mask select the default value for the trailing flags
        boolean resolvedReconciliation = (mask & 256) != 0 ? false : remoteReconciliation;
        // For example, mask 256 stores false for requireRemoteReconciliation whatever was passed,
        // mask 768 does the same for olderPage too, and mask 0 keeps both arguments; other bits
        // have no effect.
        boolean resolvedOlderPage = (mask & 512) != 0 ? false : olderPage;
        this.conversation = conversation;
        this.messages = messages;
        this.owner = owner;
        this.sdkOwner = sdkOwner;
        this.accountGeneration = accountGeneration;
        this.selectionGeneration = selectionGeneration;
        this.authorizationEpoch = authorizationEpoch;
        this.completion = completion;
        this.requireRemoteReconciliation = resolvedReconciliation;
        this.olderPage = resolvedOlderPage;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        // Compares fields in declaration order and stops at the first difference; the completion
        // job is compared with its own equals, so the result depends on that job as well as on the
        // data.
        if (this == other) return true;
        if (!(other instanceof History)) return false;
        History that = (History) other;
        if (!conversation.equals(that.conversation)) return false;
        if (!messages.equals(that.messages)) return false;
        if (!owner.equals(that.owner)) return false;
        if (!sdkOwner.equals(that.sdkOwner)) return false;
        if (accountGeneration != that.accountGeneration) return false;
        if (selectionGeneration != that.selectionGeneration) return false;
        if (authorizationEpoch != that.authorizationEpoch) return false;
        if (!completion.equals(that.completion)) return false;
        if (requireRemoteReconciliation != that.requireRemoteReconciliation) return false;
        return olderPage == that.olderPage;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds every field that equals compares, in the same order, passing 31 as multiplier at
        // each step, so equal instances produce the same value.
        int hashResult = conversation.hashCode() * 31;
        hashResult = n.u_2.e(messages, hashResult, 31);
        hashResult = A2.d_2.a(owner, hashResult, 31);
        hashResult = A2.d_2.a(sdkOwner, hashResult, 31);
        hashResult = n.u_2.d(accountGeneration, hashResult, 31);
        hashResult = n.u_2.d(selectionGeneration, hashResult, 31);
        hashResult = n.u_2.d(authorizationEpoch, hashResult, 31);
        hashResult = n.u_2.c((completion.hashCode() + hashResult) * 31, 31, requireRemoteReconciliation);
        return java.lang.Boolean.hashCode(olderPage) + hashResult;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "History(conversation=" + conversation + ", messages=" + messages + ", owner=" + owner + ", sdkOwner=" + sdkOwner + ", accountGeneration=" + accountGeneration + ", selectionGeneration=" + selectionGeneration + ", authorizationEpoch=" + authorizationEpoch + ", completion=" + completion + ", requireRemoteReconciliation=" + requireRemoteReconciliation + ", olderPage=" + olderPage + ")";
    }
}
