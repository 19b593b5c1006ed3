package app.ui2;

import kotlin.Unit;
import kotlin.Pair;

/** Marks the message of (nonce, kind) as sending (true) or no longer sending (false) in the send state. */
public final class SendStateAction implements h6.c_2 {
    public final Pair nonceAndKind;
    public final T.Y_2 state;

    public SendStateAction(Pair nonceAndKind, int kind, T.Y_2 state) {
        this.nonceAndKind = nonceAndKind;
        this.state = state;
    }

    @Override
    public Object c(Object sending) {
        if ((Boolean) sending) {
            state.setValue(nonceAndKind);
        } else if (nonceAndKind.equals(state.getValue())) {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
