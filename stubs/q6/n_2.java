package q6;

/** Stand-in for kotlin's StringsKt under its shrunk name. */
public final class n_2 {
   private n_2() {
   }

   /** trim */
   public static CharSequence X0(CharSequence text) {
      return kotlin.text.StringsKt.trim(text);
   }

   /** trimEnd(vararg chars) */
   public static String Z0(String text, char... chars) {
      return kotlin.text.StringsKt.trimEnd(text, chars);
   }
}
