/*
 * Checks that ScopedFactory kind 1 keeps the width of 120 and scales the height of 202 by the 0.25
 * given to q.a_2, then rounds it. 202 × 0.25 = 50.5, which becomes 51, and the layout has no
 * lines.
 */
package app.messages.sync;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScopedLayoutTest {
    @Test
    public void laysOutAtItsWidthAndItsHeightScaledByAlphaRounded() {
        ScopedFactory factory = new ScopedFactory(1, new q.a_2(0.25f));
        C0.K.Layout layout = (C0.K.Layout) factory.invoke(new C0.K(), new C0.H_2(120, 202), new Z0.a_2(1000, 1000));
        assertEquals(120, layout.width);
        assertEquals(51, layout.height);
        assertTrue(layout.lines.isEmpty());
        assertEquals(120, ((W4.p0_2) layout.placement).placeable.k);
    }
}
