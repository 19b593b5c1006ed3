package app.social.emoji;

import app.widgets.ItemLists;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmojiPanel {
    private EmojiPanel() {
    }

    /** The emojis of one category as a grid of cells; a tapped cell hands its emoji to onPick. */
    public static void EmojiGrid(ArrayList items, Function1 onPick, T.q_2 composer, int changed) {
        ItemLists.cells(-1613404581, "Grid(6)", 1, items, onPick, composer, changed);
    }

    /**
     * The panel MainActivity shows: every category's name and grid, then the draft of picked
     * emojis and the send button, which hands the draft to onSend and clears it.
     */
    public static void Panel(Function1 onSend, T.q_2 composer, int changed) {
        T.g0_2 draft = T.d_2.U("", T.S_2.p);
        Function1 pick = emoji -> {
            draft.setValue(draft.getValue() + (String) emoji);
            return Unit.INSTANCE;
        };
        Function2 body = (c, flags) -> {
            T.q_2 inner = (T.q_2) c;
            for (Object category : EmojiPickerKt.emojiCategories) {
                P.TextKt.Text(((EmojiCategory) category).name, f0.n_2.b, inner);
                EmojiGrid(new ArrayList(((EmojiCategory) category).emojis), pick, inner, 0);
            }
            String text = (String) draft.getValue();
            P.TextKt.Text(text, f0.n_2.b, inner);
            EmojiPickerKt.SendButton(text.isEmpty(), () -> {
                onSend.invoke(text);
                draft.setValue("");
                return Unit.INSTANCE;
            }, inner, 0);
            return Unit.INSTANCE;
        };
        EmojiPickerKt.PanelContainer(b0.f_2.b(-207411523, body, composer), composer, 0);
    }
}
