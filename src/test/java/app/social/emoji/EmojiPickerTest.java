/*
 * Composes the emoji picker's surfaces, send button and item renderers into an in-memory node
 * tree, then checks the resulting modifiers, layouts and click behaviour. `compose` runs content
 * against a fresh composer that writes into one shared root, and reads back the first child.
 * Composition locals live in one field for the whole test instance, so a value put there affects
 * every later `compose` call in the same test.
 */
package app.social.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui2.ContentRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class EmojiPickerTest {
    /**
     * Shared by all `compose` calls in the instance; only `children.get(0)` is read back.
     */
    private final E0.H_2 root = new E0.H_2();
    private final T.j0_2 locals = new T.j0_2();

    private E0.H_2 compose(Function2 content) {
        // A new composer per call, with the same root and locals.
        new T.q_2(new E0.UiApplier(root), locals).compose(content);
        return root.children.get(0);
    }

    /**
     * Builds child content that emits one `Text` of the given string, used to fill the surfaces
     * under test.
     */
    private static b0.a_2 text(String value) {
        return new b0.a_2((Function2) (c, changed) -> {
            P.TextKt.Text(value, f0.n_2.b, (T.q_2) c);
            return Unit.INSTANCE;
        }, false, 1);
    }

    @Test
    public void panelSurfacesButtonAndRenderers() {
        // Eight categories, each checked below to hold exactly twelve emojis.
        assertEquals(8, EmojiPickerKt.emojiCategories.size());
        for (Object category : EmojiPickerKt.emojiCategories) {
            assertEquals(12, ((EmojiCategory) category).emojis.size());
        }
        E0.H_2 panel = compose((c, x) -> { EmojiPickerKt.PanelContainer(text("a"), (T.q_2) c, 0); return Unit.INSTANCE; });
        // Without the embedded local, the panel carries a translucent white background and wraps
        // its single child.
        assertTrue(panel.modifier.elements.contains("background(#f5ffffff)"));
        assertEquals(1, panel.children.size());
        // From here on every composed panel sees the embedded flag.
        locals.put(LayoutLocals.LocalEmbedded, true);
        panel = compose((c, x) -> { EmojiPickerKt.PanelContainer(text("a"), (T.q_2) c, 0); return Unit.INSTANCE; });
        // Embedded, the modifier list is exactly full width plus a 320 minimum width, with no
        // background, and the layout is a top-start box.
        assertEquals(List.of("fillMaxWidth(1.0)", "minWidth(320.0)"), panel.modifier.elements);
        assertEquals("Box(TopStart)", panel.measurePolicy.layout);
        assertTrue(compose((c, x) -> { EmojiPickerKt.BackdropSurface(text("b"), (T.q_2) c, 0); return Unit.INSTANCE; }).modifier.elements.contains("background(#fff2f2f2)"));
        assertTrue(compose((c, x) -> { EmojiPickerKt.RaisedSurface(text("r"), (T.q_2) c, 0); return Unit.INSTANCE; }).modifier.elements.contains("elevation(2.0)"));

        List<String> clicks = new ArrayList<>();
        // The button is composed disabled first and then enabled, and its fifth modifier element
        // is clicked each time.
        for (boolean disabled : new boolean[]{true, false}) {
            E0.H_2 button = compose((c, x) -> { EmojiPickerKt.SendButton(disabled, () -> clicks.add("send"), (T.q_2) c, 0); return Unit.INSTANCE; });
            ((P.T0_2) button.modifier.elements.get(4)).click();
        }
        // Only the enabled pass recorded a click.
        assertEquals(List.of("send"), clicks);

        Function1 picked = item -> clicks.add((String) item);
        // Action 0 lays the items out in a column and action 1 in a six-column grid.
        for (int action = 0; action <= 1; action++) {
            ArrayList<String> items = new ArrayList<>(List.of("x", "y"));
            // A new list is built each pass, so clicking the second child picks `y` both times.
            E0.H_2 list = compose(new ContentRenderer(items, picked, 0, action));
            assertEquals(action == 0 ? "Column" : "Grid(6)", list.measurePolicy.layout);
            ((P.T0_2) list.children.get(1).modifier.elements.get(0)).click();
        }
        // One send click followed by two `y` picks, in that order.
        assertEquals(List.of("send", "y", "y"), clicks);
    }
}
