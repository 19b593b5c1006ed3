package c1;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for Compose's AndroidViewHolder: a hosted Android view and the layout node it sits in. */
public class i_2 extends ViewGroup {
   public final E0.H_2 layoutNode;

   public i_2(Context context, E0.H_2 layoutNode) {
      super(context);
      this.layoutNode = layoutNode;
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      for (int i = 0; i < getChildCount(); i++) {
         getChildAt(i).layout(0, 0, right - left, bottom - top);
      }
   }
}
