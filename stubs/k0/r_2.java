package k0;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's FocusTargetNode: whether it can take focus, whether it holds it, and
 * its custom enter rule (direction to FALSE cancels the request).
 */
public final class r_2 {
   public boolean canFocus = true;
   public boolean focused;
   public Function1 enter;
}
