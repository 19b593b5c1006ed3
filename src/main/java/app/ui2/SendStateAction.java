package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Marks the message of (nonce, kind) as sending (true) or no longer sending (false) in the send state. */
public final class SendStateAction implements Function1 {
    public final Pair nonceAndKind;
    public final T.Y_2 state;

    public SendStateAction(Pair nonceAndKind, int kind, T.Y_2 state) {
        this.nonceAndKind = nonceAndKind;
        this.state = state;
    }

    @Override
    public Object invoke(Object sending) {
        if ((Boolean) sending) {
            state.setValue(nonceAndKind);
        } else if (nonceAndKind.equals(state.getValue())) {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
