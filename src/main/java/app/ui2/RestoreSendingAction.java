package app.ui2;

import kotlin.Unit;
import kotlin.Pair;

/** After a failed resend: hands the nonce back to restoreSending and clears the send state. */
public final class RestoreSendingAction implements h6.a_2 {
    public final Pair nonceAndKind;
    public final h6.c_2 restoreSending;
    public final T.Y_2 state;

    public RestoreSendingAction(Pair nonceAndKind, h6.c_2 restoreSending, T.Y_2 state, int kind) {
        this.nonceAndKind = nonceAndKind;
        this.restoreSending = restoreSending;
        this.state = state;
    }

    @Override
    public Object d() {
        restoreSending.c(nonceAndKind.getFirst());
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
