/*
 * Keeps SendButton's arguments so the composer can call it again with the same disabled flag and
 * click action.
 */
package app.social.emoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes SendButton with its arguments. */
public final class SendButtonRestartLambda implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final boolean disabled;

    public SendButtonRestartLambda(int changed, int kind, Function0 onClick, boolean disabled) {
        this.changed = changed;
        this.onClick = onClick;
        this.disabled = disabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get their lowest bit set (changed | 1) and pass through
        // T.d_2.k0 before reaching SendButton; the second argument is not read.
        EmojiPickerKt.SendButton(disabled, onClick, (T.q_2) composer, T.d_2.k0(changed | 1));
        return Unit.INSTANCE;
    }
}
