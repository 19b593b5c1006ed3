package Z0;

/** Stand-in for Compose's Constraints: {@link #a} packs the largest width (high) and height (low). */
public final class a_2 {
   public final long a;

   public a_2(int maxWidth, int maxHeight) {
      this.a = ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
   }

   public static int maxWidth(long packed) {
      return (int) (packed >>> 32);
   }

   public static int maxHeight(long packed) {
      return (int) packed;
   }
}
