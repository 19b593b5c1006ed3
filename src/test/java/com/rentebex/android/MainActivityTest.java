/*
 * Robolectric tests that start MainActivity through StartApp.connected and check it two ways: by
 * walking the E0.H_2 node tree under the activity's first content child, clicking its P.T0_2
 * modifier elements and reading semantics text and toasts, and by feeding message pushes to
 * PushMessagingService and counting the notifications that get posted.
 */
package com.rentebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rentebex.android.domain.PushMessagingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns the first P.T0_2 element of the node's modifier; get() throws
     * NoSuchElementException, failing the test, when the node has none.
     */
    private static P.T0_2 clickable(E0.H_2 node) {
        return (P.T0_2) node.modifier.elements.stream().filter(e -> e instanceof P.T0_2).findFirst().get();
    }

    @Test
    public void startsConnectedAndShowsEmojiPanelThatSendsPickedEmojis() throws InterruptedException {
        MainActivity activity = StartApp.connected();
        assertNotNull(((RentebexApplication) activity.getApplication()).container.getOpenImSession().currentUserId());
        // dump indents two spaces per level, so four spaces put this Text two levels below the
        // root.
        assertTrue(StartApp.screen(activity).contains("    Text semantics{text=常用}"));
        List<E0.H_2> panel = ((app.ui.y_2) activity.content.getChildAt(0)).root.children.get(0).children;
        // Clicks the first two children of the second entry; the assertion below expects them to
        // add 😀 and then 😃.
        clickable(panel.get(1).children.get(0)).click();
        clickable(panel.get(1).children.get(1)).click();
        // Fetched again rather than reusing the list that was read before the clicks.
        panel = ((app.ui.y_2) activity.content.getChildAt(0)).root.children.get(0).children;
        assertEquals("semantics{text=😀😃}", panel.get(16).modifier.elements.get(0).toString());
        // The element after the text shows that text as a toast and leaves the Text empty, as the
        // next two assertions require.
        clickable(panel.get(17)).click();
        assertEquals("😀😃", ShadowToast.getTextOfLatestToast());
        assertTrue(StartApp.screen(activity).contains("    Text semantics{text=}"));
    }

    private static void push(String recipientUserId, String loginGeneration) {
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("recipientUserId", recipientUserId)
                .putExtra("loginGeneration", loginGeneration).putExtra("type", "message").putExtra("conversationId", "c1");
        // Runs the intent through a new service instance's create and then onStartCommand.
        Robolectric.buildService(PushMessagingService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void showsMessagePushForSignedInUserAtRecordedGeneration() throws InterruptedException {
        MainActivity activity = StartApp.connected();
        String userId = business.BusinessServer.INSTANCE.getSignedInUserId();
        String generation = new L4.LoginGenerationStore(activity, 0).currentGeneration(userId);
        // Of these three pushes only the last carries both the signed-in user and the recorded
        // generation, so exactly one notification may be posted.
        push(userId, generation + "0");
        push("other", generation);
        push(userId, generation);
        assertEquals(1, Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }
}
