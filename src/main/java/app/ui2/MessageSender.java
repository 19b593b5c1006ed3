/*
 * Wraps a chat view model, a payload and a state holder into a two-argument function whose
 * behaviour depends on the action code. Codes 0, 1 and 2 treat the payload as a message and
 * forward it to a chosen target with a note, after setting the state to null. Code 2 is the one
 * the three-argument constructor picks, and it also shows a toast for non-text messages and passes
 * a forward callback. Any other code treats the payload as a nonce and message-kind pair and
 * starts a resend of that pending message.
 */
package app.ui2;

import app.feedback.Toasts;
import app.forward.ForwardCallback;
import app.messages.sync.ChatViewModel;
import app.messages.sync.ForwardTarget;
import app.messages.sync.Forwarding;
import app.messages.sync.PendingSend;
import app.messages.sync.ResendTask;
import app.messages.sync.SendQueue;
import app.model.Message;
import app.model.MessageKind;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MessageSender implements Function2 {
    public final int action;
    public final Object payload;
    public final ChatViewModel session;
    public final T.Y_2 state;

    /**
     * Fixes the action to 2, the forwarding path with the toast and the completion callback.
     */
    public MessageSender(Message message, ChatViewModel session, T.Y_2 state) {
        this.action = 2;
        this.payload = message;
        this.session = session;
        this.state = state;
    }

    public MessageSender(ChatViewModel session, Object payload, T.Y_2 state, int action) {
        this.action = action;
        this.session = session;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int action = this.action;
        ChatViewModel session = this.session;
        switch (action) {
            case 0: {
                ForwardTarget target = (ForwardTarget) p1;
                String note = (String) p2;
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(note, "note");
                // The state is set to null before forwarding, so it is already cleared if forward
                // throws.
                this.state.setValue(null);
                Forwarding.forward(session, (Message) this.payload, target, note, null);
                return Unit.INSTANCE;
            }
            case 1: {
                ForwardTarget target = (ForwardTarget) p1;
                String note = (String) p2;
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(note, "note");
                this.state.setValue(null);
                Forwarding.forward(session, (Message) this.payload, target, note, null);
                return Unit.INSTANCE;
            }
            case 2: {
                ForwardTarget target = (ForwardTarget) p1;
                String note = (String) p2;
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(note, "note");
                this.state.setValue(null);
                Message message = (Message) this.payload;
                // Text messages skip the toast; any other kind shows it before forwarding begins.
                if (message.kind != MessageKind.TEXT) {
                    Toasts.show("正在发送…", false);
                }
                Forwarding.forward(session, message, target, note, new ForwardCallback(session, null));
                return Unit.INSTANCE;
            }
            default:
                String body = (String) p1;
                Function1 restoreSending = (Function1) p2;
                Intrinsics.checkNotNullParameter(body, "body");
                Intrinsics.checkNotNullParameter(restoreSending, "restoreSending");
                Pair nonceAndKind = (Pair) this.payload;
                String nonce = (String) nonceAndKind.getFirst();
                MessageKind kind = (MessageKind) nonceAndKind.getSecond();
                T.Y_2 sendState = this.state;
                // Both helpers are built from the same nonce-kind pair and send state, then handed
                // to the resend task, which decides when to run them.
                RestoreSendingAction restoreAction = new RestoreSendingAction(nonceAndKind, restoreSending, sendState, 0);
                SendStateAction stateAction = new SendStateAction(nonceAndKind, 2, sendState);
                Intrinsics.checkNotNullParameter(session, "<this>");
                Intrinsics.checkNotNullParameter(nonce, "nonce");
                Intrinsics.checkNotNullParameter(kind, "kind");
                PendingSend pending = (PendingSend) session.pendingSends.get(nonce);
                // Only start one lazy resend job per pending message
                if (pending != null && SendQueue.isPending(session, nonce, pending) && !pending.resending) {
                    // The flag is set before launching, so a repeated call for the same nonce
                    // fails the guard above and launches nothing while the flag stays true.
                    pending.resending = true;
                    // The job is launched lazily on the view model's scope, then started at once,
                    // and its reference is kept on the pending entry.
                    Job job = BuildersKt.launch(session.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new ResendTask(kind, body, session, pending, nonce, stateAction, restoreAction, null));
                    job.start();
                    pending.job = job;
                }
                return Unit.INSTANCE;
        }
    }
}
