/*
 * Builds and posts one notification for a push from a channel id, title, body and the Intent
 * opened on tap. The constructor keeps only the values that post reads. post derives one id from
 * the intent's data URI and uses it both as the PendingIntent request code and as the notification
 * id.
 */
package L4;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/** Posts one push's notification; one notification per link target, a newer push replacing it. */
public final class NotificationPoster {
   private final Context context;
   private final Intent intent;
   private final NotificationManager manager;
   private final String channelId;
   private final boolean call;
   private final String title;
   private final String body;

   public NotificationPoster(Map<String, String> data, Context context, NotificationPayload payload, Intent intent,
         NotificationManager manager, String channelId, NotificationDecision decision, boolean call, String title,
         String body, boolean groupPinStrong) {
      this.context = context;
      this.intent = intent;
      this.manager = manager;
      this.channelId = channelId;
      this.call = call;
      this.title = title;
      this.body = body;
   }

   public void post() {
      // String.valueOf turns a missing URI into "null", so every data-less intent shares one id
      // and replaces the previous one. URIs whose hash codes collide also share an id.
      // FLAG_UPDATE_CURRENT puts the newest intent's extras into the reused PendingIntent.
      int id = String.valueOf(intent.getData()).hashCode();
      Notification.Builder builder = new Notification.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent,
                  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
      if (call) {
         // The call category lets the system treat this notification as a call.
         builder.setCategory(Notification.CATEGORY_CALL);
      }
      manager.notify(id, builder.build());
   }
}
