package q1;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for AndroidX AccessibilityNodeInfoCompat: {@link #a} the wrapped info, {@link #b} its parent virtual id. */
public final class g_2 {
   public final AccessibilityNodeInfo a;
   public int b = -1;

   public g_2(AccessibilityNodeInfo info) {
      this.a = info;
   }
}
