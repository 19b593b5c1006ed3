package U5;

/** Stand-in for kotlin's CollectionsKt under its shrunk name. */
public final class n_2 {
   private n_2() {
   }

   /** contains */
   public static <T> boolean k0(Iterable<? extends T> iterable, T element) {
      return kotlin.collections.CollectionsKt.contains(iterable, element);
   }
}
