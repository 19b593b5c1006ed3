package i6;

/** Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name; hands on to the stdlib. */
public final class k_2 {
   private k_2() {
   }

   /** areEqual */
   public static boolean a(Object first, Object second) {
      return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
   }

   /** checkNotNullExpressionValue */
   public static void d(Object value, String expression) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   /** checkNotNullParameter */
   public static void e(Object value, String name) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
   }

   /** throwUninitializedPropertyAccessException */
   public static void i(String name) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
   }
}
