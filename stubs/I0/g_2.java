package I0;

import android.view.View;

/** Stand-in for AndroidX ViewCompat's API 30 shim: sets a view's importance for content capture. */
public final class g_2 {
   private g_2() {
   }

   public static void a(View view, int mode) {
      view.setImportantForContentCapture(mode);
   }
}
