package I0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for AndroidX ContentCaptureSessionCompat: a session and the view it captures. */
public final class d_2 {
   public final ContentCaptureSession session;
   public final View view;

   public d_2(ContentCaptureSession session, View view) {
      this.session = session;
      this.view = view;
   }
}
