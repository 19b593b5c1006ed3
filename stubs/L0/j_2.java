package L0;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SemanticsPropertyReceiver: the properties set on it. */
public final class j_2 {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
