/*
 * Filters incoming push messages and turns each one that passes into a posted notification, while
 * d keeps a newly issued token as pending. c returns silently at the first failed check: no
 * recipient or a blank one, no stored login generation or one that differs from the payload's, a
 * group_pin_strong alert for another environment, a chat for the conversation open in the
 * foreground, a disallowed NotificationDecision, or a call type whose payload does not parse as a
 * CallNotification. For the rest, c builds the title, body, channel and a MainActivity intent
 * whose data URI and extras depend on the parsed payload kind. It hands all of this to a
 * NotificationPoster, which posts only while the stored generation still matches the one read at
 * the start.
 */
package com.rentebex.android.domain;

import L4.ActiveConversation;
import L4.CallNotification;
import L4.ConversationLoader;
import L4.ConversationRecord;
import L4.GroupPinNotification;
import L4.LoginGenerationStore;
import L4.MessageNotification;
import L4.NoNotification;
import L4.NotificationDecision;
import L4.NotificationHelper;
import L4.NotificationPayload;
import L4.NotificationPoster;
import L4.UnknownNotification;

import R4.UrlRewriter;
import R4.UrlRewriters;

import V.a_2;

import Y3.q_2;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rentebex.android.MainActivity;

import g1.A_2;
import g1.F_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PushMessagingService extends FirebaseMessagingService {
   public static final int $stable = 0;

   @Override
   public final void d(String token) {
      SharedPreferences sharedPreferences = this.getSharedPreferences("push_registration", 0);
      if (!Objects.equals(sharedPreferences.getString("registered_token", null), token)) {
         sharedPreferences.edit().putString("pending_token", token).apply();
      }
   }

   @Override
   public final void c(q_2 message) {
      String rawRecipientUserId = (String) message.a().get("recipientUserId");
      if (rawRecipientUserId == null) {
         return;
      }

      // For example, "  u1 " becomes "u1", and that trimmed id is used for the generation lookups,
      // the open-chat match, the intent extras and the URI path.
      String recipientUserId = StringsKt.trim(rawRecipientUserId).toString();
      // An id that is empty after trim is dropped.
      if (recipientUserId.length() <= 0) {
         return;
      }

      // The same store is read again inside the lock just before posting, so it is kept in a local
      // rather than recreated.
      LoginGenerationStore generationStore = new LoginGenerationStore(this, 0);
      String loginGeneration = generationStore.currentGeneration(recipientUserId);
      // A user with no stored generation gets no notification at all.
      if (loginGeneration == null) {
         return;
      }

      // The payload generation is compared exactly, without trim. So "7 " does not match a
      // stored "7".
      if (!Objects.equals(message.a().get("loginGeneration"), loginGeneration)) {
         return;
      }

      String type = (String) message.a().get("type");
      // The type gets trim here and in the call and pin checks. The open-chat, security-channel,
      // decision and link steps use the raw value.
      if (Objects.equals(type != null ? StringsKt.trim(type).toString() : null, "group_pin_strong")) {
         // Strong pin alerts only count for the environment this build talks to.
         String environmentId = (String) message.a().get("environmentId");
         // Both URLs go through trimEnd with '/' first. If they differ, both are rewritten by the
         // current UrlRewriter, when one exists, and compared again.
         boolean sameEnvironment;
         if (environmentId != null) {
            String environment = StringsKt.trimEnd(StringsKt.trim(environmentId).toString(), '/');
            if (environment != null) {
               String expected = StringsKt.trimEnd(StringsKt.trim("https://api.messenger.example/v1").toString(), '/');
               if (environment.equals(expected)) {
                  sameEnvironment = true;
               } else {
                  UrlRewriter rewriter = UrlRewriters.current;
                  if (rewriter != null) {
                     // A rewriter that returns null leaves the value unchanged, and the same
                     // applies to the expected URL below.
                     String rewritten = rewriter.rewrite(environment);
                     if (rewritten != null) {
                        environment = rewritten;
                     }
                  }

                  UrlRewriter expectedRewriter = UrlRewriters.current;
                  if (expectedRewriter != null) {
                     String rewritten = expectedRewriter.rewrite(expected);
                     if (rewritten != null) {
                        expected = rewritten;
                     }
                  }

                  sameEnvironment = environment.equals(expected);
               }
            } else {
               sameEnvironment = false;
            }
         } else {
            // A payload with no environmentId counts as a different environment, so the strong pin
            // alert is dropped.
            sameEnvironment = false;
         }

         if (!sameEnvironment) {
            return;
         }
      }

      // Skip chat messages for the conversation that is currently open.
      if (CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"message", "chat"}), message.a().get("type"))) {
         String conversationId = (String) message.a().get("conversationId");
         ActiveConversation current = NotificationHelper.activeConversation;
         // The message is suppressed only if all four conditions hold; a message without a
         // conversationId is never suppressed by this check.
         if (current.foreground && Objects.equals(current.userId, recipientUserId) && conversationId != null
               && Objects.equals(current.conversationId, conversationId)) {
            return;
         }
      }

      ConversationRecord record;
      try {
         // runBlocking holds the calling thread until the ConversationLoader coroutine, running on
         // the IO dispatcher, returns the record that decide needs.
         record = (ConversationRecord) BuildersKt.runBlocking(Dispatchers.getIO(), new ConversationLoader(this, recipientUserId, null));
      } catch (InterruptedException e) {
         // An interrupt while the settings load ends c with an unchecked exception.
         throw new IllegalStateException(e);
      }
      String messageType = (String) message.a().get("type");
      // A missing type is passed to decide as an empty string rather than null.
      NotificationDecision baseDecision = NotificationHelper.decide(record, messageType == null ? "" : messageType,
            A_2.a(new F_2(this).b));
      NotificationDecision decision = NotificationDecision.copy$default(baseDecision, false,
            baseDecision.sound && !Objects.equals(message.a().get("notificationSound"), "false"),
            baseDecision.vibration && !Objects.equals(message.a().get("notificationVibration"), "false"), 1);
      if (!decision.allowed) {
         return;
      }

      Map data = message.a();
      // A separate mutable copy of the data is passed to the parser and the poster, so the map
      // read through message.a() is not used for that.
      LinkedHashMap payloadData = (LinkedHashMap) MapsKt.toMutableMap(data);
      Iterable callTypes = (Iterable) SetsKt.setOf(new String[]{"incoming_call", "call"});
      String payloadType = (String) payloadData.get("type");
      boolean isCall = CollectionsKt.contains(callTypes, payloadType != null ? StringsKt.trim(payloadType).toString() : null);
      String pinType = (String) payloadData.get("type");
      boolean isGroupPinStrong = Objects.equals(pinType != null ? StringsKt.trim(pinType).toString() : null, "group_pin_strong");
      NotificationPayload payload = NotificationHelper.parsePayload(payloadData);
      // A call type that does not parse as a CallNotification is dropped, while any other type
      // goes on whatever payload it parses to.
      if (isCall && !(payload instanceof CallNotification)) {
         return;
      }

      String title = (String) message.a().get("title");
      // When the payload has no title, a fixed default title is used.
      String notificationTitle = title == null ? "新消息" : title;
      String body = (String) message.a().get("body");
      if (body == null) {
         // Fall back to the body of the message's notification block.
         String notificationBody = null;
         if (message.m == null) {
            Bundle bundle = message.k;
            // The notification block is built from bundle k only when a_2.C accepts it, and it is
            // cached in m so later reads reuse it.
            if (a_2.C(bundle)) {
               message.m = new F2.a_2(new a_2(bundle));
            }
         }

         F2.a_2 notification = message.m;
         if (notification != null) {
            notificationBody = notification.l;
         }

         // Body order: the data "body", then the notification block's body, then a fixed fallback
         // text.
         if (notificationBody == null) {
            body = "请打开应用查看";
         } else {
            body = notificationBody;
         }
      }

      NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
      // The channel depends on the decision, on whether the raw type is one of the three security
      // types, and on isGroupPinStrong.
      String channelId = NotificationHelper.channelFor(this, decision,
            CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"security_alert", "security", "new_device"}),
                  message.a().get("type")), isGroupPinStrong);
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(603979776);
      intent.putExtra("rentebex.notification.type", (String) message.a().get("type"));
      intent.putExtra("rentebex.notification.recipientUserId", recipientUserId);
      intent.putExtra("rentebex.notification.loginGeneration", loginGeneration);
      Uri.Builder builder = new Uri.Builder().scheme("rentebex").authority("notification")
            .appendPath((String) message.a().get("type")).appendPath(recipientUserId).appendPath(loginGeneration);
      String target = (String) message.a().get("conversationId");
      if (target == null) {
         target = (String) message.a().get("eventId");
         if (target == null) {
            target = (String) message.a().get("callId");
            if (target == null) {
               target = "home";
            }
         }
      }

      intent.setData(builder.appendPath(target).build());
      // Message payloads only add extras. Call and group pin payloads also replace the generic
      // data URI, and call payloads overwrite the recipient and generation extras with the
      // payload's own values.
      if (payload instanceof MessageNotification) {
         MessageNotification messageNotification = (MessageNotification) payload;
         intent.putExtra("rentebex.notification.conversationId", messageNotification.conversationId);
         intent.putExtra("rentebex.notification.messageId", messageNotification.messageId);
      } else if (payload instanceof CallNotification) {
         CallNotification callNotification = (CallNotification) payload;
         intent.putExtra("rentebex.notification.callId", callNotification.callId);
         intent.putExtra("rentebex.notification.recipientUserId", callNotification.recipientUserId);
         intent.putExtra("rentebex.notification.loginGeneration", callNotification.loginGeneration);
         intent.setData(new Uri.Builder().scheme("rentebex").authority("notification")
               .appendPath("call").appendPath(callNotification.recipientUserId)
               .appendPath(callNotification.loginGeneration).appendPath(callNotification.callId).build());
      } else if (payload instanceof GroupPinNotification) {
         GroupPinNotification pinNotification = (GroupPinNotification) payload;
         intent.putExtra("rentebex.notification.groupId", pinNotification.groupId);
         intent.putExtra("rentebex.notification.messageId", pinNotification.messageId);
         intent.putExtra("rentebex.notification.pinId", pinNotification.pinId);
         intent.putExtra("rentebex.notification.environmentId", pinNotification.environmentId);
         intent.setData(new Uri.Builder().scheme("rentebex").authority("notification")
               .appendPath("group-pin").appendPath(pinNotification.recipientUserId)
               .appendPath(pinNotification.loginGeneration).appendPath(pinNotification.groupId)
               .appendPath(pinNotification.messageId).build());
      } else if (!(payload instanceof UnknownNotification) && !payload.equals(NoNotification.INSTANCE)) {
         throw new NoWhenBranchMatchedException();
      }

      // Building the poster shows nothing; the notification appears only when post() runs below.
      NotificationPoster poster = new NotificationPoster(payloadData, this, payload, intent, notificationManager,
            channelId, decision, isCall, notificationTitle, body, isGroupPinStrong);
      // Post only if the login generation is still the one the message was meant for.
      synchronized (LoginGenerationStore.LOCK) {
         // The generation was first read without the lock, and the settings load may take a while,
         // so it is read again here. The check and post() happen within one hold of
         // LoginGenerationStore.LOCK.
         if (Objects.equals(generationStore.currentGeneration(recipientUserId), loginGeneration)) {
            poster.post();
         }
      }
   }
}
