package U5;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin's CollectionsKt under its shrunk name. */
public final class n_2 {
   private n_2() {
   }

   /** contains */
   public static <T> boolean k0(Iterable<? extends T> iterable, T element) {
      return kotlin.collections.CollectionsKt.contains(iterable, element);
   }

   /** distinct */
   public static java.util.List l0(Iterable items) {
      return kotlin.collections.CollectionsKt.distinct(items);
   }

   /** joinToString(separator, prefix, postfix, transform) with Kotlin's default mask (bits 1, 2: prefix, postfix). */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
      return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
   }
}
