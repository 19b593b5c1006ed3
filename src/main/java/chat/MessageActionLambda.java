package chat;

import app.model.Message;
import kotlin.Unit;

/** A message-menu action: kind 3 (reply) makes the message the one being answered. */
public final class MessageActionLambda implements h6.a_2 {
    public final Message message;
    public final T.Y_2 state;

    public MessageActionLambda(Message message, T.Y_2 state, int kind) {
        this.message = message;
        this.state = state;
    }

    @Override
    public Object d() {
        state.setValue(message);
        return Unit.INSTANCE;
    }
}
