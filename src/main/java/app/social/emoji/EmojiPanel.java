package app.social.emoji;

import java.util.ArrayList;

import app.ui2.ContentRenderer;

public final class EmojiPanel {
    private EmojiPanel() {
    }

    /** The emojis of one category as a grid of cells; a tapped cell hands its emoji to onPick. */
    public static void EmojiGrid(ArrayList items, h6.c_2 onPick, T.q_2 composer, int changed) {
        composer.b0(-1613404581);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.D()) {
            E0.j_2.layout(composer, f0.n_2.b, new C0.I_2("Grid(6)"), () -> {
                for (Object emoji : items) {
                    P.TextKt.Text((String) emoji, f0.n_2.b.then(new P.T0_2(() -> onPick.c(emoji), true)), composer);
                }
            });
        } else {
            composer.T();
        }
        composer.u().d = new ContentRenderer(items, onPick, changed, 1);
    }

    /**
     * The panel MainActivity shows: every category's name and grid, then the draft of picked
     * emojis and the send button, which hands the draft to onSend and clears it.
     */
    public static void Panel(h6.c_2 onSend, T.q_2 composer, int changed) {
        composer.b0(1315287013);
        Object slot = composer.O();
        if (slot == T.m_2.a) {
            slot = T.d_2.U("", T.S_2.p);
            composer.j0(slot);
        }
        T.g0_2 draft = (T.g0_2) slot;
        h6.c_2 pick = emoji -> {
            draft.setValue(draft.getValue() + (String) emoji);
            return T5.A_2.a;
        };
        h6.e_2 body = (c, flags) -> {
            T.q_2 inner = (T.q_2) c;
            for (Object category : EmojiPickerKt.emojiCategories) {
                P.TextKt.Text(((EmojiCategory) category).name, f0.n_2.b, inner);
                EmojiGrid(new ArrayList(((EmojiCategory) category).emojis), pick, inner, 0);
            }
            String text = (String) draft.getValue();
            P.TextKt.Text(text, f0.n_2.b, inner);
            EmojiPickerKt.SendButton(text.isEmpty(), () -> {
                onSend.c(text);
                draft.setValue("");
                return T5.A_2.a;
            }, inner, 0);
            return T5.A_2.a;
        };
        EmojiPickerKt.PanelContainer(b0.f_2.b(-207411523, body, composer), composer, 0);
        composer.u().d = (c, ignored) -> {
            Panel(onSend, (T.q_2) c, T.d_2.k0(changed | 1));
            return T5.A_2.a;
        };
    }
}
