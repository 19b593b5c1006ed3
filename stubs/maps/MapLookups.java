package maps;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections' Map.getValue under another name; hands on to it (throws on a missing key). */
public final class MapLookups {
    private MapLookups() {
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }
}
