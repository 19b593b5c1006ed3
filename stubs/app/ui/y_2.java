package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's AndroidComposeView: the owner of a layout node tree ({@link #root}, a
 * semantics node), its accessibility delegate {@link #w}, and the views it hosts.
 */
public class y_2 extends ViewGroup {
   public final E0.H_2 root = new E0.H_2();
   public final K w;
   private final FrameLayout androidViewsHandler;
   private final L0.SemanticsOwner semanticsOwner = new L0.SemanticsOwner(root);

   public y_2(Context context) {
      super(context);
      root.G.add(8);
      setFocusable(true);
      setFocusableInTouchMode(true);
      w = new K(this);
      androidViewsHandler = new FrameLayout(context);
      addView(androidViewsHandler);
   }

   public L0.SemanticsOwner getSemanticsOwner() {
      return semanticsOwner;
   }

   public ViewGroup getAndroidViewsHandler$ui_release() {
      return androidViewsHandler;
   }

   /** Hosts holder's view in the tree at its layout node, with that node's accessibility info. */
   public void addAndroidView(c1.i_2 holder) {
      androidViewsHandler.addView(holder);
      holder.setAccessibilityDelegate(new AccessibilityNodeDelegate(this, holder.layoutNode, this).bridge);
      w.setTraversalValues();
   }

   /** The layout direction as Compose names it. */
   public String getLayoutDirection_2() {
      return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? "Rtl" : "Ltr";
   }

   /** onFetchFocusRect: the focused view's bounds in this view, or null without focus. */
   public l0.d_2 u() {
      View focused = findFocus();
      if (focused == null) {
         return null;
      }
      Rect rect = new Rect();
      focused.getDrawingRect(rect);
      if (focused != this) {
         offsetDescendantRectToMyCoords(focused, rect);
      }
      return new l0.d_2(rect.left, rect.top, rect.right, rect.bottom);
   }

   /** onRequestFocusForOwner: asks the platform for focus in the direction, from the rect. */
   public static boolean e(y_2 owner, k0.b_2 direction, l0.d_2 rect) {
      int platform = View.FOCUS_DOWN;
      if (direction != null) {
         switch (direction.a) {
            case 1 -> platform = View.FOCUS_FORWARD;
            case 2 -> platform = View.FOCUS_BACKWARD;
            case 3 -> platform = View.FOCUS_LEFT;
            case 4 -> platform = View.FOCUS_RIGHT;
            case 5 -> platform = View.FOCUS_UP;
            default -> platform = View.FOCUS_DOWN;
         }
      }
      Rect previous = rect == null ? null : new Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
      return owner.requestFocus(platform, previous);
   }

   /** addExtraDataToAccessibilityNodeInfoHelper: reports a traversal link in the info's extras. */
   public static void b(y_2 owner, int id, AccessibilityNodeInfo info, String key) {
      K.IdMap map = key.equals(owner.w.E) ? owner.w.C : key.equals(owner.w.F) ? owner.w.D : null;
      int target = map == null ? -1 : map.e(id);
      if (target != -1) {
         info.getExtras().putInt(key, target);
      }
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      androidViewsHandler.layout(0, 0, right - left, bottom - top);
   }
}
