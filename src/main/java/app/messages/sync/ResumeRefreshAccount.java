/*
 * Suspension state for MessageSyncManager.refreshAccount; invokeSuspend records the resumed value,
 * sets the sign bit of label and calls refreshAccount again with false and this continuation,
 * whose L$0 and J$0 fields carry the saved locals.
 */
package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRefreshAccount extends ContinuationImpl {
    public final MessageSyncManager this$0;

    public MessageSyncManager L$0;

    public long J$0;

    public Object result;

    public int label;

    public ResumeRefreshAccount(MessageSyncManager manager, Continuation completion) {
        super(completion);
        this.this$0 = manager;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccount(false, this);
    }
}
