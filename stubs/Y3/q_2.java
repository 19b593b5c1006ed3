package Y3;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firebase's RemoteMessage: {@link #a} is getData, {@link #k} the push's bundle, {@link #m} its notification. */
public final class q_2 {
   public final Bundle k;
   public F2.a_2 m;
   private Map<String, String> data;

   public q_2(Bundle bundle) {
      k = bundle;
   }

   /** The push's string extras, less the keys Firebase reserves. */
   public Map<String, String> a() {
      if (data == null) {
         data = new LinkedHashMap<>();
         for (String key : k.keySet()) {
            Object value = k.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                  && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
               data.put(key, (String) value);
            }
         }
      }
      return data;
   }
}
