/*
 * Adapts a stored item list, callback and flag value into a two-argument function, so a list view
 * can be drawn later with a supplied composer. The action code chosen at construction picks the
 * view: 0 draws a general item list, and every other value draws the emoji grid.
 */
package app.ui2;

import app.social.emoji.EmojiPanel;
import app.widgets.ItemLists;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int action;
    public final Function1 callback;
    /**
     * Must be an ArrayList whenever action is not 0, because those branches cast it before drawing
     * the emoji grid.
     */
    public final List items;
    public final int changedFlags;

    public ContentRenderer(List list, Function1 callback, int changedFlags, int action) {
        this.action = action;
        this.items = list;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int action = this.action;
        T.q_2 composer = (T.q_2) p1;
        Integer changed = (Integer) p2;
        switch (action) {
            case 0: {
                // The second argument's value is unused; dereferencing it only makes a null
                // argument fail with a NullPointerException.
                changed.intValue();
                int flags = T.d_2.k0(this.changedFlags | 1);
                ItemLists.ItemList(this.items, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int flags = T.d_2.k0(this.changedFlags | 1);
                Function1 callback = this.callback;
                EmojiPanel.EmojiGrid((ArrayList) this.items, callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int flags = T.d_2.k0(this.changedFlags | 1);
                Function1 callback = this.callback;
                EmojiPanel.EmojiGrid((ArrayList) this.items, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
