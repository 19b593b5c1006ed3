package U5;

/** Stand-in for kotlin.collections.EmptyMap under its shrunk name: {@link #k} is the instance. */
public final class w_2 {
   public static final java.util.Map k = kotlin.collections.MapsKt.emptyMap();

   private w_2() {
   }
}
