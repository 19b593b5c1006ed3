package E0;

/** Stand-in for Compose's UiApplier: inserts emitted layout nodes under a root node. */
public final class UiApplier implements T.e_2 {
   private final H_2 root;
   private H_2 current;

   public UiApplier(H_2 root) {
      this.root = root;
      this.current = root;
   }

   @Override
   public void clear() {
      current = root;
      root.clearChildren();
   }

   @Override
   public void insert(Object node) {
      current.add((H_2) node);
   }

   @Override
   public void down(Object node) {
      current = (H_2) node;
      current.clearChildren();
   }

   @Override
   public void up() {
      current = current.s();
   }
}
