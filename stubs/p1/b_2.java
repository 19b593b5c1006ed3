package p1;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for AndroidX AccessibilityDelegateCompat: {@link #a_3} is the platform's default
 * delegate, {@link #bridge} the platform delegate to install on a view, which hands node info to
 * {@link #b}.
 */
public class b_2 {
   private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

   public final View.AccessibilityDelegate a_3 = DEFAULT;
   public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
         b(host, new q1.g_2(info));
      }
   };

   /** onInitializeAccessibilityNodeInfo */
   public void b(View host, q1.g_2 info) {
      a_3.onInitializeAccessibilityNodeInfo(host, info.a);
   }
}
