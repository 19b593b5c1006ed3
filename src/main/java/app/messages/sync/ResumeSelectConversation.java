/*
 * Suspension state for MessageSyncManager.selectConversation, keeping the manager and two strings
 * between suspension points; invokeSuspend saves the resumed value, sets label's sign bit and
 * re-enters selectConversation with null and itself.
 */
package app.messages.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSelectConversation extends ContinuationImpl {
    public final MessageSyncManager this$0;

    public MessageSyncManager L$0;

    public String L$1;

    public String L$2;

    public Object result;

    public int label;

    public ResumeSelectConversation(MessageSyncManager manager, Continuation completion) {
        super(completion);
        this.this$0 = manager;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectConversation(null, this);
    }
}
