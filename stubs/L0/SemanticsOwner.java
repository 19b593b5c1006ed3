package L0;

/** Stand-in for Compose's SemanticsOwner: {@link #a} is the unmerged root semantics node. */
public final class SemanticsOwner {
   private final E0.H_2 root;

   public SemanticsOwner(E0.H_2 root) {
      this.root = root;
   }

   public n_2 a() {
      return new n_2(root);
   }
}
