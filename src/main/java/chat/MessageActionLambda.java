package chat;

import app.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A message-menu action: kind 3 (reply) makes the message the one being answered. */
public final class MessageActionLambda implements Function0 {
    public final Message message;
    public final T.Y_2 state;

    public MessageActionLambda(Message message, T.Y_2 state, int kind) {
        this.message = message;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(message);
        return Unit.INSTANCE;
    }
}
