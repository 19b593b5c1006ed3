package L0;

/** Stand-in for Compose's SemanticsNode: {@link #g} is its id, the id of its layout node. */
public final class n_2 {
   public final int g;

   public n_2(E0.H_2 layoutNode) {
      this.g = layoutNode.l;
   }
}
