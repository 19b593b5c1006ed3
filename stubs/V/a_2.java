package V;

import android.os.Bundle;

/** Stand-in for Firebase's NotificationParams: the "gcm.n." keys of a push's bundle. */
public final class a_2 {
   private final Bundle bundle;

   public a_2(Bundle bundle) {
      this.bundle = new Bundle(bundle);
   }

   /** isNotification: the push carries a notification block ("gcm.n.e" is "1"). */
   public static boolean C(Bundle bundle) {
      return "1".equals(bundle.getString("gcm.n.e"));
   }

   public String getString(String key) {
      return bundle.getString("gcm.n." + key);
   }
}
