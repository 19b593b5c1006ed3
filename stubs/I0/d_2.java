package I0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for AndroidX ContentCaptureSessionCompat: the session of a view (nothing reads it here). */
public final class d_2 {
   public d_2(ContentCaptureSession session, View view) {
   }
}
