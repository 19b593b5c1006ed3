package g1;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for AndroidX NotificationManagerCompat: {@link #b} is the platform NotificationManager. */
public final class F_2 {
   public final NotificationManager b;

   public F_2(Context context) {
      b = context.getSystemService(NotificationManager.class);
   }
}
