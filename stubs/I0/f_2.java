package I0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for AndroidX ViewCompat's API 29 shim: a view's content capture session. */
public final class f_2 {
   private f_2() {
   }

   public static ContentCaptureSession a(View view) {
      return view.getContentCaptureSession();
   }
}
