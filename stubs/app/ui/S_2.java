package app.ui;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Compose's platform top-level helpers that app.ui calls. */
public final class S_2 {
   /** The importance for content capture that the capture step gives a view (YES). */
   public static final int e = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES;

   private S_2() {
   }

   /** semanticsIdToView: the hosted view whose layout node has the id, or null. */
   public static c1.i_2 z(ViewGroup handler, int id) {
      for (int i = 0; i < handler.getChildCount(); i++) {
         View child = handler.getChildAt(i);
         if (child instanceof c1.i_2 && ((c1.i_2) child).layoutNode.l == id) {
            return (c1.i_2) child;
         }
      }
      return null;
   }

   /** Whether a layout node holds semantics (node kind 8). */
   public static Object n(Object node) {
      return Boolean.valueOf(((E0.H_2) node).G.f(8));
   }
}
