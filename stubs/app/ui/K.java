package app.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat: the traversal order of
 * semantics nodes ({@link #C} id to the node after it, {@link #D} id to the node before it) and
 * the extras keys that report them.
 */
public class K extends p1.b_2 {
   public final IdMap C = new IdMap();
   public final IdMap D = new IdMap();
   public final String E = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
   public final String F = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
   private final y_2 view;

   public K(y_2 view) {
      this.view = view;
   }

   /** isEnabledForAccessibility: accessibility with touch exploration is on. */
   public boolean r() {
      AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
      return manager.isEnabled() && manager.isTouchExplorationEnabled();
   }

   /** setTraversalValues: links the semantics nodes in tree order. */
   public void setTraversalValues() {
      C.clear();
      D.clear();
      List<E0.H_2> order = new ArrayList<>();
      collect(view.root, order);
      for (int i = 1; i < order.size(); i++) {
         C.put(order.get(i - 1).l, order.get(i).l);
         D.put(order.get(i).l, order.get(i - 1).l);
      }
   }

   private static void collect(E0.H_2 node, List<E0.H_2> order) {
      if (node.G.f(8)) {
         order.add(node);
      }
      for (E0.H_2 child : node.children) {
         collect(child, order);
      }
   }

   /** Stand-in for an IntIntMap: {@link #e} is getOrDefault(key, -1). */
   public static final class IdMap extends HashMap<Integer, Integer> {
      public int e(int key) {
         return getOrDefault(key, -1);
      }
   }
}
