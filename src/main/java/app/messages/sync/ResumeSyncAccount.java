/*
 * Suspension state for the static AccountSync.syncAccount, so the manager sits in L$0 rather than
 * in an enclosing field; invokeSuspend sets label's sign bit and re-enters syncAccount with nulls,
 * zero and itself.
 */
package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSyncAccount extends ContinuationImpl {
    public long J$0;

    public long J$1;

    public MessageSyncManager L$0;

    public Object L$1;

    public String L$2;

    public N4.u_2 L$3;

    public Object result;

    public int label;

    public ResumeSyncAccount(Continuation completion) {
        super(completion);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountSync.syncAccount(null, null, null, 0L, null, null, null, null, this);
    }
}
