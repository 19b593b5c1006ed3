/*
 * Static push rules in a holder that cannot be instantiated. parsePayload turns a push's data map
 * into a NotificationPayload. decide turns stored settings plus the system's enabled flag into a
 * NotificationDecision. channelFor turns that decision into a channel id, creating the channel on
 * first use. activeConversation is a volatile field that any thread may read or replace.
 */
package L4;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Map;

/** The push rules: the open conversation, the decision, payload parsing and channels. */
public final class NotificationHelper {
   /** The conversation on screen (none: no screen here sets it). */
   public static volatile ActiveConversation activeConversation = new ActiveConversation(false, null, null);

   private NotificationHelper() {
   }

   /** Shown if notifications are enabled and the user has not muted them. */
   public static NotificationDecision decide(ConversationRecord record, String type, boolean notificationsEnabled) {
      // Sound and vibration are forced off whenever the push is not allowed. For example, a record
      // with muted true and sound true yields (false, false, false).
      boolean allowed = notificationsEnabled && !record.muted;
      return new NotificationDecision(allowed, allowed && record.sound, allowed && record.vibration);
   }

   public static NotificationPayload parsePayload(Map<String, String> data) {
      String type = data.get("type");
      if (type == null) {
         return NoNotification.INSTANCE;
      }
      String recipientUserId = data.get("recipientUserId");
      String loginGeneration = data.get("loginGeneration");
      // The type is trimmed before matching, so " call " is a call. Matching is case-sensitive, so
      // "CALL" ends as unknown.
      switch (kotlin.text.StringsKt.trim((CharSequence) type).toString()) {
         case "message":
         case "chat":
            if (data.get("conversationId") != null) {
               return new MessageNotification(data.get("conversationId"), data.get("messageId"));
            }
            break;
         case "incoming_call":
         case "call":
            if (data.get("callId") != null && recipientUserId != null && loginGeneration != null) {
               return new CallNotification(data.get("callId"), recipientUserId, loginGeneration);
            }
            break;
         case "group_pin_strong":
            if (data.get("groupId") != null && data.get("messageId") != null && recipientUserId != null
                  && loginGeneration != null) {
               return new GroupPinNotification(data.get("groupId"), data.get("messageId"), data.get("pinId"),
                     data.get("environmentId"), recipientUserId, loginGeneration);
            }
            break;
         default:
            break;
      }
      // Reached both by an unmatched type and by a known type that lacks one of its required ids.
      return new UnknownNotification();
   }

   /** Creates, if missing, the channel for this kind of alert with the decided sound and vibration. */
   public static String channelFor(Context context, NotificationDecision decision, boolean security,
         boolean groupPinStrong) {
      // Security outranks group pin. For example, a silent but vibrating message alert maps to
      // "messages_silent", and a security alert with neither maps to
      // "security_silent_no_vibration". Sound and importance are set only when a channel is first
      // created, so each combination needs its own id.
      String id = (security ? "security" : groupPinStrong ? "group_pin" : "messages")
            + (decision.sound ? "" : "_silent") + (decision.vibration ? "" : "_no_vibration");
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      if (manager.getNotificationChannel(id) == null) {
         NotificationChannel channel = new NotificationChannel(id, id, security || groupPinStrong
               ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
         // Without setSound(null, null), the new channel would keep the default notification
         // sound.
         if (!decision.sound) {
            channel.setSound(null, null);
         }
         channel.enableVibration(decision.vibration);
         manager.createNotificationChannel(channel);
      }
      return id;
   }
}
