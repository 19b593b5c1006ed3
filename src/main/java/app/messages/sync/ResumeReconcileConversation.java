/*
 * Suspension state for MessageSyncManager.reconcileConversation, keeping its string, object, store
 * and two long locals between suspension points.
 */
package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeReconcileConversation extends ContinuationImpl {
    public final MessageSyncManager this$0;

    public String L$0;

    public Object L$1;

    public String L$2;

    public Object L$3;

    public String L$4;

    public S4.y2_2 L$5;

    public S4.v2_2 L$6;

    public long J$0;

    public long J$1;

    public Object result;

    public int label;

    public ResumeReconcileConversation(MessageSyncManager manager, Continuation completion) {
        super(completion);
        this.this$0 = manager;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before reconcileConversation is
        // re-entered with null and 0L as its regular arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcileConversation(null, 0L, this);
    }
}
