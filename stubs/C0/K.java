package C0;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MeasureScope: {@link #p} is layout(width, height, lines, placement). */
public class K {
   public Layout p(int width, int height, java.util.Map lines, Function1 placement) {
      return new Layout(width, height, lines, placement);
   }

   /** The measure result that layout returns; nothing is drawn. */
   public static final class Layout {
      public final int width;
      public final int height;
      public final java.util.Map lines;
      public final Function1 placement;

      Layout(int width, int height, java.util.Map lines, Function1 placement) {
         this.width = width;
         this.height = height;
         this.lines = lines;
         this.placement = placement;
      }
   }
}
