package T;

import java.util.HashMap;

/** Stand-in for Compose's PersistentCompositionLocalMap: the values provided for locals. */
public final class j0_2 extends HashMap<r0_2, Object> {
}
