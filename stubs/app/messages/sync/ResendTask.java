package app.messages.sync;

import app.model.MessageKind;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for the app's resend job: marks the message sending, hands it to the view model's
 * outbox ({@link ChatViewModel#done}), takes it off the pending list and marks it sent.
 */
public final class ResendTask extends SuspendLambda implements h6.e_2 {
    private final MessageKind kind;
    private final String body;
    private final ChatViewModel viewModel;
    private final PendingSend pending;
    private final String nonce;
    private final h6.c_2 sendState;
    private final h6.a_2 restore;

    public ResendTask(MessageKind kind, String body, ChatViewModel viewModel, PendingSend pending, String nonce, h6.c_2 sendState, h6.a_2 restore, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.body = body;
        this.viewModel = viewModel;
        this.pending = pending;
        this.nonce = nonce;
        this.sendState = sendState;
        this.restore = restore;
    }

    @Override
    public Object l(Object scope, Object completion) {
        return ((ResendTask) create(scope, (Continuation) completion)).invokeSuspend(T5.A_2.a);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResendTask(kind, body, viewModel, pending, nonce, sendState, restore, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sendState.c(Boolean.TRUE);
        if (!viewModel.isConnected()) {
            restore.d();
        } else {
            viewModel.done.add("send " + kind + " " + nonce + ": " + body);
            viewModel.pendingSends.remove(nonce);
            sendState.c(Boolean.FALSE);
        }
        pending.resending = false;
        return T5.A_2.a;
    }
}
