package E0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Compose's LayoutNode: a node of the UI tree with its semantics id {@link #l}, its
 * modifier node kinds {@link #G} and its parent {@link #s}.
 */
public class H_2 {
   private static final AtomicInteger IDS = new AtomicInteger();

   public final int l = IDS.incrementAndGet();
   public final Chain G = new Chain();
   public final List<H_2> children = new ArrayList<>();
   private H_2 parent;
   public C0.I_2 measurePolicy;
   public f0.q_2 modifier = f0.n_2.b;

   /** The parent node, or null for a root. */
   public H_2 s() {
      return parent;
   }

   public void add(H_2 child) {
      child.parent = this;
      children.add(child);
   }

   public void clearChildren() {
      for (H_2 child : children) {
         child.parent = null;
      }
      children.clear();
   }

   /** Stand-in for the NodeChain: the kinds of modifier nodes a layout node holds (8: semantics). */
   public static final class Chain {
      private int kinds;

      public boolean f(int mask) {
         return (kinds & mask) != 0;
      }

      public void add(int mask) {
         kinds |= mask;
      }
   }
}
