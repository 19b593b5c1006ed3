package app.social.emoji;

import kotlin.Unit;

/** Recomposes SendButton with its arguments. */
public final class SendButtonRestartLambda implements h6.e_2 {
    public final int changed;
    public final h6.a_2 onClick;
    public final boolean disabled;

    public SendButtonRestartLambda(int changed, int kind, h6.a_2 onClick, boolean disabled) {
        this.changed = changed;
        this.onClick = onClick;
        this.disabled = disabled;
    }

    @Override
    public Object l(Object composer, Object ignored) {
        EmojiPickerKt.SendButton(disabled, onClick, (T.q_2) composer, T.d_2.k0(changed | 1));
        return Unit.INSTANCE;
    }
}
