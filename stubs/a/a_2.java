package a;

/** Stand-in for kotlin's ResultKt under its shrunk name. */
public final class a_2 {
   private a_2() {
   }

   /** throwOnFailure: rethrows the exception of a failed result. */
   public static void n0(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }
}
