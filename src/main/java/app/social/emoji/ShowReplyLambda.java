/*
 * Returns a MessageActionLambda with tag 3, bound to the message and state, only when both flags
 * are true and the message has no replyTo; in every other case it returns null.
 */
package app.social.emoji;

import app.model.Message;
import chat.MessageActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowReplyLambda implements Function1 {
    public final boolean enabled;
    public final boolean allowed;
    public final T.Y_2 state;

    public ShowReplyLambda(boolean enabled, boolean allowed, T.Y_2 state) {
        this.enabled = enabled;
        this.allowed = allowed;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        return enabled && allowed && message.replyTo == null ? new MessageActionLambda(message, state, 3) : null;
    }
}
