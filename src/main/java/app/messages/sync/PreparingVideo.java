/*
 * Immutable value for a video message still being prepared, identified by local id, owner and
 * conversation, with a timestamp and optional dimensions; equality, hashing and toString cover all
 * six fields.
 */
package app.messages.sync;

import kotlin.jvm.internal.Intrinsics;

/** A video message that is still being prepared. */
public final class PreparingVideo {
    public final String localId;
    public final String owner;
    public final String conversationId;
    /**
     * Stored as given; nothing here checks its unit or range.
     */
    public final long sentAtMillis;
    public final Integer width;
    public final Integer height;
    /**
     * Only conversationId is passed to Intrinsics.checkNotNullParameter. Width and height are boxed Integers and may be
     * null.
     */
    public PreparingVideo(String localId, String owner, String conversationId, long sentAtMillis, Integer width, Integer height) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.localId = localId;
        this.owner = owner;
        this.conversationId = conversationId;
        this.sentAtMillis = sentAtMillis;
        this.width = width;
        this.height = height;
    }

    @java.lang.Override
    public final boolean equals(final java.lang.Object other) {
        // localId and owner are dereferenced directly, so a null in either throws
        // NullPointerException here, while width and height are compared with Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof PreparingVideo)) return false;
        PreparingVideo that = (PreparingVideo) other;
        if (!localId.equals(that.localId)) return false;
        if (!owner.equals(that.owner)) return false;
        if (!conversationId.equals(that.conversationId)) return false;
        if (sentAtMillis != that.sentAtMillis) return false;
        if (!Intrinsics.areEqual(width, that.width)) return false;
        return Intrinsics.areEqual(height, that.height);
    }

    @java.lang.Override
    public final int hashCode() {
        // A null width or height contributes 0, so two videos differing only in a height of null
        // versus 0 hash alike but still compare unequal.
        int localResult = localId.hashCode() * 31;
        localResult = A2.d_2.a(owner, localResult, 31);
        localResult = A2.d_2.a(conversationId, localResult, 31);
        localResult = n.u_2.d(this.sentAtMillis, localResult, 31);
        localResult = (localResult + (this.width == null ? 0 : width.hashCode())) * 31;
        return localResult + (height != null ? height.hashCode() : 0);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "PreparingVideo(localId=" + localId + ", owner=" + owner + ", conversationId=" + conversationId + ", sentAtMillis=" + sentAtMillis + ", width=" + width + ", height=" + height + ")";
    }
}
