package com.rentebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static P.T0_2 clickable(E0.H_2 node) {
        return (P.T0_2) node.modifier.elements.stream().filter(e -> e instanceof P.T0_2).findFirst().get();
    }

    @Test
    public void startsConnectedAndShowsEmojiPanelThatSendsPickedEmojis() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.openim.session.OpenImSession session = ((RentebexApplication) activity.getApplication()).container.getOpenImSession();
        for (int i = 0; i < 500 && session.currentUserId() == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(session.currentUserId());
        assertTrue(StartApp.screen(activity).contains("    Text semantics{text=常用}"));
        List<E0.H_2> panel = ((app.ui.y_2) activity.content.getChildAt(0)).root.children.get(0).children;
        clickable(panel.get(1).children.get(0)).click();
        clickable(panel.get(1).children.get(1)).click();
        panel = ((app.ui.y_2) activity.content.getChildAt(0)).root.children.get(0).children;
        assertEquals("semantics{text=😀😃}", panel.get(16).modifier.elements.get(0).toString());
        clickable(panel.get(17)).click();
        assertEquals("😀😃", ShadowToast.getTextOfLatestToast());
        assertTrue(StartApp.screen(activity).contains("    Text semantics{text=}"));
    }
}
