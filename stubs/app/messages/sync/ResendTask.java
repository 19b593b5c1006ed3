package app.messages.sync;

import app.model.MessageKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the app's resend job: marks the message sending, hands it to the view model's
 * outbox ({@link ChatViewModel#done}), takes it off the pending list and marks it sent.
 */
public final class ResendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MessageKind kind;
    private final String body;
    private final ChatViewModel viewModel;
    private final PendingSend pending;
    private final String nonce;
    private final Function1 sendState;
    private final Function0 restore;

    public ResendTask(MessageKind kind, String body, ChatViewModel viewModel, PendingSend pending, String nonce, Function1 sendState, Function0 restore, Continuation completion) {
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
    public Object invoke(Object scope, Object completion) {
        return ((ResendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResendTask(kind, body, viewModel, pending, nonce, sendState, restore, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sendState.invoke(Boolean.TRUE);
        if (!viewModel.isConnected()) {
            restore.invoke();
        } else {
            viewModel.done.add("send " + kind + " " + nonce + ": " + body);
            viewModel.pendingSends.remove(nonce);
            sendState.invoke(Boolean.FALSE);
        }
        pending.resending = false;
        return Unit.INSTANCE;
    }
}
