package g1;

import android.app.NotificationManager;

/** Stand-in for AndroidX NotificationManagerCompat.Api24Impl. */
public final class A_2 {
   private A_2() {
   }

   /** areNotificationsEnabled */
   public static boolean a(NotificationManager manager) {
      return manager.areNotificationsEnabled();
   }
}
