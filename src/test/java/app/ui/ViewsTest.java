/*
 * Checks four Android view helpers inside a real Robolectric activity whose content is one
 * `FrameLayout`. It covers deferred composition, one-shot disposal on detach, a local-to-window
 * transform matrix, and accessibility parent, visibility and traversal data. Each test gets a new
 * activity and frame because JUnit makes a new instance per test method. Views are attached and
 * detached through the frame to trigger their lifecycle callbacks.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   private final FrameLayout frame = new FrameLayout(activity);

   {
      // Runs during construction, so every test starts with the frame attached to a window.
      activity.setContentView(frame);
   }

   @Test
   public void composeContentViewComposesOnceAttached() {
      List<String> runs = new ArrayList<>();
      ComposeContentView view = new ComposeContentView(activity);
      view.setContent((c, changed) -> runs.add("first"));
      // Setting content before attachment composes nothing.
      assertTrue(runs.isEmpty());
      frame.addView(view);
      // Attaching composes the pending content once.
      assertEquals(List.of("first"), runs);
      view.setContent((c, changed) -> runs.add("second"));
      // Once attached, new content composes immediately.
      assertEquals(List.of("first", "second"), runs);
      assertEquals(ComposeContentView.class.getName(), view.getAccessibilityClassName());
   }

   @Test
   public void viewDetachListenerDisposesOnceAndUnregisters() {
      View view = new View(activity);
      frame.addView(view);
      List<String> runs = new ArrayList<>();
      view.addOnAttachStateChangeListener(new ViewDetachListener(view, new T.w0_2(null) {
         @Override
         public void t() {
            runs.add("dispose");
         }
      }));
      // Remove, add and remove again: the listener must dispose on the first detach and then
      // unregister, so the second detach adds nothing.
      frame.removeView(view);
      frame.addView(view);
      frame.removeView(view);
      assertEquals(List.of("dispose"), runs);
   }

   @Test
   public void transformMatrixGivesLocalToWindow() {
      View view = new View(activity);
      frame.addView(view, new FrameLayout.LayoutParams(10, 10));
      view.layout(5, 7, 15, 17);
      view.setScaleX(2f);
      // A zero pivot makes the 2x scale grow rightward from the view's left edge, so the
      // translation stays at the window position.
      view.setPivotX(0f);
      view.setPivotY(0f);
      float[] values = new float[16];
      new ViewTransformerImpl().transformMatrix(view, values);
      int[] at = new int[2];
      view.getLocationInWindow(at);
      // The 16 values are a column-major 4x4 matrix. Index 0 holds the x scale of 2, and indices
      // 12 and 13 hold the view's window position.
      assertArrayEquals(new float[] {2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, at[0], at[1], 0, 1}, values, 0.001f);
   }

   private static E0.H_2 semantic() {
      E0.H_2 node = new E0.H_2();
      // Adding 8 to `G` is what these tests use to mark a node as semantic; `plain` lacks it.
      node.G.add(8);
      return node;
   }

   @Test
   public void accessibilityInfoReportsParentVisibilityAndTraversal() {
      y_2 owner = new y_2(activity);
      frame.addView(owner);
      // Tree: root holds `group` and `next`; `group` holds `plain`, which holds `hosted`.
      E0.H_2 group = semantic(), plain = new E0.H_2(), hosted = semantic(), next = semantic();
      owner.root.add(group);
      group.add(plain);
      plain.add(hosted);
      owner.root.add(next);
      c1.i_2 nextHolder = new c1.i_2(activity, next);
      // Each hosted Android view is paired with one node of the tree.
      owner.addAndroidView(nextHolder);
      c1.i_2 holder = new c1.i_2(activity, hosted);
      owner.addAndroidView(holder);
      ShadowAccessibilityManager manager = Shadows.shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE));
      // Accessibility and touch exploration are switched on before the node info is built.
      manager.setEnabled(true);
      manager.setTouchExplorationEnabled(true);

      AccessibilityNodeInfo info = holder.createAccessibilityNodeInfo();
      // The parent is `group`, not `plain`, so the non-semantic node is skipped.
      assertEquals(group.l, AccessibilityNodeInfo.getVirtualDescendantId(info.getParentNodeId()));
      assertFalse(info.isVisibleToUser());
      // Traversal order: root, group, hosted, next.
      assertEquals(next.l, info.getExtras().getInt(owner.w.E));
      // The extras carry the ids of the next node (`next`) and the previous one (`group`) under
      // the owner's two keys.
      assertEquals(group.l, info.getExtras().getInt(owner.w.F));
      // Traversal points forward to the view hosting `next` and back to the owner view.
      assertEquals(nextHolder.getAccessibilityViewId(), AccessibilityNodeInfo.getAccessibilityViewId(info.getTraversalBefore().getSourceNodeId()));
      assertEquals(owner.getAccessibilityViewId(), AccessibilityNodeInfo.getAccessibilityViewId(info.getTraversalAfter().getSourceNodeId()));

      q1.g_2 top = new q1.g_2(AccessibilityNodeInfo.obtain());
      // The delegate is run for `group` on a throwaway view, and the resulting info's `b` field is
      // expected to be -1.
      new AccessibilityNodeDelegate(owner, group, owner).b(new View(activity), top);
      assertEquals(-1, top.b);
   }

}
