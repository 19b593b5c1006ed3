package h6;

/** Stand-in for kotlin's Function0 under its shrunk name, called through {@link #d}. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
   Object d();

   @Override
   default Object invoke() {
      return d();
   }
}
