package app.ui2;

/** After a failed resend: hands the nonce back to restoreSending and clears the send state. */
public final class RestoreSendingAction implements h6.a_2 {
    public final T5.j_2 nonceAndKind;
    public final h6.c_2 restoreSending;
    public final T.Y_2 state;

    public RestoreSendingAction(T5.j_2 nonceAndKind, h6.c_2 restoreSending, T.Y_2 state, int kind) {
        this.nonceAndKind = nonceAndKind;
        this.restoreSending = restoreSending;
        this.state = state;
    }

    @Override
    public Object d() {
        restoreSending.c(nonceAndKind.k);
        state.setValue(null);
        return T5.A_2.a;
    }
}
