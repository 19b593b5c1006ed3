package h6;

/** Stand-in for kotlin's Function1 under its shrunk name, called through {@link #c}. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
   Object c(Object p1);

   @Override
   default Object invoke(Object p1) {
      return c(p1);
   }
}
