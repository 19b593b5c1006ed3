/*
 * Immutable wallet entry with a kind, an amount and a reason, plus an id generated from a random
 * UUID in the constructor, so callers cannot supply the id.
 */
package app.messages.sync;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/** A pending wallet entry identified by a generated id. */
public final class WalletDraft {
    public final String kind;
    public final long amount;
    public final String reason;
    public final String id;
    public WalletDraft(
        String kind,
        long amount,
        String reason
    ) {
        // Because id is random per instance, two drafts built from the same kind, amount and
        // reason compare unequal and almost surely hash differently.
        final String generatedId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(generatedId, "id");
        this.kind = kind;
        this.amount = amount;
        this.reason = reason;
        this.id = generatedId;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletDraft)) return false;
        WalletDraft that = (WalletDraft) other;
        // kind and reason are not null-checked in the constructor, so a null in either throws
        // NullPointerException here and in hashCode.
        if (!kind.equals(that.kind)) return false;
        if (amount != that.amount) return false;
        if (!reason.equals(that.reason)) return false;
        return id.equals(that.id);
    }

    @java.lang.Override
    public final int hashCode() {
        int localResult = kind.hashCode() * 31;
        localResult = n.u_2.d(amount, localResult, 31);
        localResult = A2.d_2.a(reason, localResult, 31);
        return id.hashCode() + localResult;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "WalletDraft(kind=" + kind + ", amount=" + amount + ", reason=" + reason + ", id=" + id + ")";
    }
}
