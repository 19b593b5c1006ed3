package C0;

/** Stand-in for Compose's Placeable: {@link #k} is its measured width, {@link #l} its height. */
public class U_2 {
   public final int k;
   public final int l;

   public U_2(int width, int height) {
      this.k = width;
      this.l = height;
   }
}
