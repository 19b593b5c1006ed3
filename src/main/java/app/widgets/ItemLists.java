package app.widgets;

import app.ui2.ContentRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemLists {
    private ItemLists() {
    }

    /** The items as a column of rows; a tapped row hands its item to onClick. */
    public static void ItemList(List items, Function1 onClick, T.q_2 composer, int changed) {
        cells(-1206302313, "Column", 0, items, onClick, composer, changed);
    }

    /**
     * One tappable text cell per item in the layout named layout (also EmojiPanel.EmojiGrid's);
     * it restarts through ContentRenderer's action.
     */
    public static void cells(int key, String layout, int action, List items, Function1 onClick, T.q_2 composer, int changed) {
        composer.b0(key);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.D()) {
            E0.j_2.layout(composer, f0.n_2.b, new C0.I_2(layout), () -> {
                for (Object item : items) {
                    P.TextKt.Text(String.valueOf(item), f0.n_2.b.then(new P.T0_2(() -> onClick.invoke(item), true)), composer);
                }
            });
        } else {
            composer.T();
        }
        composer.u().d = new ContentRenderer(items, onClick, changed, action);
    }
}
