package T;

/** Stand-in for Compose's Applier: builds the tree of emitted nodes as the composer walks it. */
public interface e_2 {
   /** Back to the root, with its children cleared (a pass re-inserts them). */
   void clear();

   /** Adds node as the last child of the current node. */
   void insert(Object node);

   /** Enters node (its children are cleared and re-inserted). */
   void down(Object node);

   void up();
}
