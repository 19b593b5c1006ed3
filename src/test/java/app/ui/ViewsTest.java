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

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   private final FrameLayout frame = new FrameLayout(activity);

   {
      activity.setContentView(frame);
   }

   private static h6.e_2 recording(List<String> runs, String name) {
      return (composer, changed) -> {
         runs.add(name);
         return T5.A_2.a;
      };
   }

   @Test
   public void composeContentViewComposesOnceAttached() {
      List<String> runs = new ArrayList<>();
      ComposeContentView view = new ComposeContentView(activity);
      view.setContent(recording(runs, "first"));
      assertTrue(runs.isEmpty());
      frame.addView(view);
      assertEquals(List.of("first"), runs);
      view.setContent(recording(runs, "second"));
      assertEquals(List.of("first", "second"), runs);
      assertEquals(ComposeContentView.class.getName(), view.getAccessibilityClassName());
   }

   @Test
   public void viewDetachListenerDisposesOnceAndUnregisters() {
      View view = new View(activity);
      frame.addView(view);
      int[] disposals = {0};
      T.w0_2 composition = new T.w0_2(new T.q_2(new E0.UiApplier(new E0.H_2()), new T.j0_2())) {
         @Override
         public void t() {
            disposals[0]++;
         }
      };
      view.addOnAttachStateChangeListener(new ViewDetachListener(view, composition));
      frame.removeView(view);
      frame.addView(view);
      frame.removeView(view);
      assertEquals(1, disposals[0]);
   }

   @Test
   public void transformMatrixGivesLocalToWindow() {
      View view = new View(activity);
      frame.addView(view, new FrameLayout.LayoutParams(10, 10));
      view.layout(5, 7, 15, 17);
      view.setScaleX(2f);
      view.setPivotX(0f);
      view.setPivotY(0f);
      float[] values = new float[16];
      new ViewTransformerImpl().transformMatrix(view, values);
      int[] window = new int[2];
      view.getLocationInWindow(window);
      float dx = window[0] - 5;
      float dy = window[1] - 7;
      assertArrayEquals(new float[] {2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 5 + dx, 7 + dy, 0, 1}, values, 0.001f);
   }

   @Test
   public void accessibilityInfoReportsParentVisibilityAndTraversal() {
      y_2 owner = new y_2(activity);
      frame.addView(owner);
      E0.H_2 group = new E0.H_2();
      group.G.add(8);
      E0.H_2 plain = new E0.H_2();
      E0.H_2 hosted = new E0.H_2();
      hosted.G.add(8);
      E0.H_2 next = new E0.H_2();
      next.G.add(8);
      owner.root.add(group);
      group.add(plain);
      plain.add(hosted);
      owner.root.add(next);
      c1.i_2 nextHolder = new c1.i_2(activity, next);
      owner.addAndroidView(nextHolder);
      c1.i_2 holder = new c1.i_2(activity, hosted);
      owner.addAndroidView(holder);
      AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
      Shadows.shadowOf(manager).setEnabled(true);
      Shadows.shadowOf(manager).setTouchExplorationEnabled(true);

      AccessibilityNodeInfo info = holder.createAccessibilityNodeInfo();
      assertEquals(group.l, AccessibilityNodeInfo.getVirtualDescendantId(info.getParentNodeId()));
      assertFalse(info.isVisibleToUser());
      // Traversal: root, group, hosted, next. After next comes nothing; before it is hosted.
      assertEquals(next.l, info.getExtras().getInt(owner.w.E));
      assertEquals(group.l, info.getExtras().getInt(owner.w.F));
      assertEquals(nextHolder.getAccessibilityViewId(), AccessibilityNodeInfo.getAccessibilityViewId(info.getTraversalBefore().getSourceNodeId()));
      assertEquals(owner.getAccessibilityViewId(), AccessibilityNodeInfo.getAccessibilityViewId(info.getTraversalAfter().getSourceNodeId()));

      q1.g_2 top = new q1.g_2(AccessibilityNodeInfo.obtain());
      new AccessibilityNodeDelegate(owner, group, owner).b(new View(activity), top);
      assertEquals(-1, top.b);
   }

}
