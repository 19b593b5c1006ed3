package T5;

/** Stand-in for kotlin.Unit under its shrunk name: the one value {@link #a}. */
public final class A_2 {
   public static final A_2 a = new A_2();

   private A_2() {
   }

   @Override
   public String toString() {
      return kotlin.Unit.INSTANCE.toString();
   }
}
