package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** After a failed resend: hands the nonce back to restoreSending and clears the send state. */
public final class RestoreSendingAction implements Function0 {
    public final Pair nonceAndKind;
    public final Function1 restoreSending;
    public final T.Y_2 state;

    public RestoreSendingAction(Pair nonceAndKind, Function1 restoreSending, T.Y_2 state, int kind) {
        this.nonceAndKind = nonceAndKind;
        this.restoreSending = restoreSending;
        this.state = state;
    }

    @Override
    public Object invoke() {
        restoreSending.invoke(nonceAndKind.getFirst());
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
