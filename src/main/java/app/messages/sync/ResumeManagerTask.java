/*
 * Suspension state for U5.H_2.y, holding a MessageSyncManager and a String across suspension;
 * invokeSuspend stores the result, sets label's sign bit and re-enters y with nulls and itself.
 */
package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeManagerTask extends ContinuationImpl {
    public MessageSyncManager L$0;

    public String L$1;

    public Object result;

    public int label;

    public ResumeManagerTask(Continuation completion) {
        super(completion);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return U5.H_2.y(null, this, null);
    }
}
