/*
 * Suspension state for MessageSyncManager.refreshSelection, holding a boolean, a long, the manager
 * and a Pair between suspension points; invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters refreshSelection with false and itself.
 */
package app.messages.sync;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRefreshSelection extends ContinuationImpl {
    public final MessageSyncManager this$0;

    public boolean Z$0;

    public long J$0;

    public MessageSyncManager L$0;

    public Pair L$1;

    public Object result;

    public int label;

    public ResumeRefreshSelection(MessageSyncManager manager, Continuation completion) {
        super(completion);
        this.this$0 = manager;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSelection(false, this);
    }
}
