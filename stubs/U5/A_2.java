package U5;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin's MapsKt under its shrunk name. */
public final class A_2 {
   private A_2() {
   }

   /** toMutableMap (kotlin makes it a LinkedHashMap copy) */
   public static <K, V> LinkedHashMap<K, V> J0(Map<? extends K, ? extends V> map) {
      return new LinkedHashMap<>(map);
   }
}
