package k0;

/** Stand-in for Compose's focus transactions. */
public final class d_2 {
   private d_2() {
   }

   /** requestFocus(node, direction): null when the node's enter rule cancels the request. */
   public static Boolean C(r_2 node, int direction) {
      if (node.enter != null && Boolean.FALSE.equals(node.enter.invoke(direction))) {
         return null;
      }
      if (!node.canFocus) {
         return Boolean.FALSE;
      }
      node.focused = true;
      return Boolean.TRUE;
   }
}
