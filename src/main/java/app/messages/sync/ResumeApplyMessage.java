/*
 * Suspension state for MessageSyncManager.applyMessage: the L$, Z$ and J$ fields hold that
 * method's locals across suspension points, and label records where to continue.
 */
package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeApplyMessage extends ContinuationImpl {
    public final MessageSyncManager this$0;

    public MessageSyncManager L$0;

    public S4.g0_2 L$1;

    public S4.Z_2 L$2;

    public Function0 L$3;

    public Ref.ObjectRef L$4;

    public String L$5;

    public Object L$6;

    public Object L$7;

    public Mutex L$8;

    public Object L$9;

    public Object L$10;

    public boolean Z$0;

    public long J$0;

    public Object result;

    public int label;

    public ResumeApplyMessage(MessageSyncManager manager, Continuation completion) {
        super(completion);
        this.this$0 = manager;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Stores the resumed value, sets the sign bit of label to mark a resumption, and re-enters
        // applyMessage with this object, passing nulls for the regular arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyMessage(null, null, null, this);
    }
}
