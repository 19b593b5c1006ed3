package C0;

/** Stand-in for Compose's Measurable: a child of a preferred size, measured within constraints. */
public class H_2 {
   private final int width;
   private final int height;

   public H_2(int width, int height) {
      this.width = width;
      this.height = height;
   }

   /** measure: the preferred size, capped by the largest size the constraints allow. */
   public U_2 e(long constraints) {
      return new U_2(Math.min(width, Z0.a_2.maxWidth(constraints)), Math.min(height, Z0.a_2.maxHeight(constraints)));
   }
}
