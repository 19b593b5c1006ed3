/*
 * Robolectric tests that drive PushMessagingService with FCM new-token and message intents and
 * inspect the results: the push_registration preferences for tokens and, for messages, the
 * notifications on the NotificationManager shadow with their channels, title, text and the content
 * intent that opens MainActivity. setUp records login generation 7 for user u1, which each message
 * push here must carry to be shown. tearDown resets the static active conversation and URL
 * rewriter and cancels notifications, so one test's state does not reach the next.
 */
package com.rentebex.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import L4.ActiveConversation;
import L4.NotificationHelper;
import R4.UrlRewriters;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.rentebex.android.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {
   private Application app;
   private NotificationManager manager;

   @Before
   public void setUp() {
      app = RuntimeEnvironment.getApplication();
      manager = app.getSystemService(NotificationManager.class);
      // Records generation "7" for u1; a push is shown only when it names u1 and this generation.
      app.getSharedPreferences("login_generations", 0).edit().putString("u1", "7").commit();
   }

   @After
   public void tearDown() {
      // activeConversation and UrlRewriters.current are static, so without this reset later tests
      // would inherit them.
      NotificationHelper.activeConversation = new ActiveConversation(false, null, null);
      manager.cancelAll();
      UrlRewriters.current = null;
   }

   private void start(Intent intent) {
      // create and then startCommand with flags 0 and start id 1 delivers the intent the way a
      // started service receives it.
      Robolectric.buildService(PushMessagingService.class, intent).create().startCommand(0, 1);
   }

   /**
    * pairs are read as key, value, key, value; an odd count makes pairs[i + 1] throw. The returned
    * list holds every notification posted so far, not just this push's, which is why tests cancel
    * between pushes.
    */
   private List<Notification> push(String... pairs) {
      Bundle extras = new Bundle();
      for (int i = 0; i < pairs.length; i += 2) {
         extras.putString(pairs[i], pairs[i + 1]);
      }
      start(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtras(extras));
      return shadowOf(manager).getAllNotifications();
   }

   private static Intent contentIntent(Notification notification) {
      // The Intent that the notification's PendingIntent was built from, read through its shadow.
      return shadowOf(notification.contentIntent).getSavedIntent();
   }

   @Test
   public void newTokenIsKeptPendingUnlessAlreadyRegistered() {
      SharedPreferences prefs = app.getSharedPreferences("push_registration", 0);
      prefs.edit().putString("registered_token", "old").commit();
      // A token equal to registered_token leaves pending_token unset, while a different one is
      // stored as pending.
      start(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "old"));
      assertNull(prefs.getString("pending_token", null));
      start(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "new"));
      assertEquals("new", prefs.getString("pending_token", null));
   }

   @Test
   public void messagePushPostsNotificationOpeningTheConversation() {
      // The padded " u1 " is still accepted, so the recipient is compared after trimming;
      // dropRules shows that a generation of "7 " is not.
      Notification n = push("recipientUserId", " u1 ", "loginGeneration", "7", "type", "message",
            "conversationId", "c1", "messageId", "m1", "title", "Ann", "body", "hi").get(0);
      assertEquals("Ann", n.extras.getString(Notification.EXTRA_TITLE));
      assertEquals("hi", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      assertEquals("messages", n.getChannelId());
      Intent intent = contentIntent(n);
      assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals("rentebex://notification/message/u1/7/c1", intent.getDataString());
      assertEquals("c1", intent.getStringExtra("rentebex.notification.conversationId"));
      assertEquals("m1", intent.getStringExtra("rentebex.notification.messageId"));
   }

   @Test
   public void titleAndBodyFallBack() {
      // With no title key the title falls back to 新消息, and the text comes from gcm.n.body in the
      // notification block that gcm.n.e enables.
      List<Notification> posted = push("recipientUserId", "u1", "loginGeneration", "7", "type", "event",
            "eventId", "e1", "gcm.n.e", "1", "gcm.n.body", "from block");
      assertEquals("新消息", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
      assertEquals("from block", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      // Cleared so that posted.get(0) below is the second push's notification.
      manager.cancelAll();
      // With no body at all the text becomes 请打开应用查看, and an event links by its eventId to
      // event/u1/7/e2.
      posted = push("recipientUserId", "u1", "loginGeneration", "7", "type", "event", "eventId", "e2");
      assertEquals("请打开应用查看", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      assertEquals("rentebex://notification/event/u1/7/e2", contentIntent(posted.get(0)).getDataString());
   }

   @Test
   public void callAndGroupPinLinkToTheirTargets() {
      // The type incoming_call appears as call in the URI, and callId is passed on as an extra.
      Intent call = contentIntent(push("recipientUserId", "u1", "loginGeneration", "7", "type", "incoming_call",
            "callId", "k1").get(0));
      assertEquals("rentebex://notification/call/u1/7/k1", call.getDataString());
      assertEquals("k1", call.getStringExtra("rentebex.notification.callId"));

      manager.cancelAll();
      // The rewriter maps the API base to the local server and returns null for anything else;
      // with it in place, the environmentId below, which differs from the rewritten base only by a
      // trailing slash, is accepted.
      UrlRewriters.current = url -> url.equals("https://api.messenger.example/v1") ? "http://localhost:8080/v1" : null;
      Notification pin = push("recipientUserId", "u1", "loginGeneration", "7", "type", "group_pin_strong",
            "environmentId", "http://localhost:8080/v1/", "groupId", "g1", "messageId", "m1", "pinId", "p1").get(0);
      // group_pin_strong uses the group_pin channel and links to group-pin/u1/7/g1/m1, with pinId
      // as an extra.
      assertEquals("group_pin", pin.getChannelId());
      assertEquals("rentebex://notification/group-pin/u1/7/g1/m1", contentIntent(pin).getDataString());
      assertEquals("p1", contentIntent(pin).getStringExtra("rentebex.notification.pinId"));
   }

   @Test
   public void payloadFlagsTurnSoundAndVibrationOff() {
      Notification n = push("recipientUserId", "u1", "loginGeneration", "7", "type", "message",
            "conversationId", "c1", "notificationSound", "false", "notificationVibration", "false").get(0);
      // With both flags false the silent, non-vibrating channel is chosen, and that channel has no
      // sound.
      assertEquals("messages_silent_no_vibration", n.getChannelId());
      assertNull(manager.getNotificationChannel(n.getChannelId()).getSound());
   }

   @Test
   public void dropRules() {
      // Each push in this test must post nothing; the single isEmpty at the end covers all of them
      // because nothing is cancelled in between. This first one has no recipient.
      push("loginGeneration", "7", "type", "message");
      // A blank recipient, another user and a generation with a trailing space are each dropped.
      push("recipientUserId", "  ", "loginGeneration", "7", "type", "message");
      push("recipientUserId", "u2", "loginGeneration", "7", "type", "message");
      push("recipientUserId", "u1", "loginGeneration", "7 ", "type", "message");
      // A group pin without environmentId, and then one from another environment, are dropped.
      push("recipientUserId", "u1", "loginGeneration", "7", "type", "group_pin_strong", "groupId", "g1",
            "messageId", "m1");
      push("recipientUserId", "u1", "loginGeneration", "7", "type", "group_pin_strong", "groupId", "g1",
            "messageId", "m1", "environmentId", "https://other.example/v1");
      // Type call with no call id is dropped too.
      push("recipientUserId", "u1", "loginGeneration", "7", "type", "call");
      // A chat push for the conversation that is open for u1 is suppressed.
      NotificationHelper.activeConversation = new ActiveConversation(true, "u1", "c1");
      push("recipientUserId", "u1", "loginGeneration", "7", "type", "chat", "conversationId", "c1");
      // u1.muted in notification_settings silences u1; the setting is cleared again right after
      // the push.
      app.getSharedPreferences("notification_settings", 0).edit().putBoolean("u1.muted", true).commit();
      push("recipientUserId", "u1", "loginGeneration", "7", "type", "message", "conversationId", "c2");
      app.getSharedPreferences("notification_settings", 0).edit().clear().commit();
      // With notifications disabled for the app, even a valid push posts nothing.
      shadowOf(manager).setNotificationsEnabled(false);
      assertTrue(push("recipientUserId", "u1", "loginGeneration", "7", "type", "message").isEmpty());
   }
}
