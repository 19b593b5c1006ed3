/*
 * Each invoke re-runs the chosen EmojiPicker surface with the same content and composer, passing
 * the stored changed flags with bit 1 forced on.
 */
package common;

import app.social.emoji.EmojiPickerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one of the panel's surfaces: kinds 1 and 2 PanelContainer, 3 RaisedSurface, 4 BackdropSurface. */
public final class ContentRestartLambda implements Function2 {
    public final b0.a_2 content;
    public final int changed;
    public final int kind;

    public ContentRestartLambda(b0.a_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        T.q_2 c = (T.q_2) composer;
        // changed | 1 sets the lowest bit before T.d_2.k0 is applied; for example, changed 6
        // becomes 7.
        int flags = T.d_2.k0(changed | 1);
        switch (kind) {
            case 3:
                EmojiPickerKt.RaisedSurface(content, c, flags);
                break;
            case 4:
                EmojiPickerKt.BackdropSurface(content, c, flags);
                break;
            // Any kind other than 3 or 4, whether 1, 2 or out of range, falls through to
            // PanelContainer.
            default:
                EmojiPickerKt.PanelContainer(content, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
