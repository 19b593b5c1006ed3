package h6;

/** Stand-in for kotlin's Function3 under its shrunk name, called through {@link #k}. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   Object k(Object p1, Object p2, Object p3);

   @Override
   default Object invoke(Object p1, Object p2, Object p3) {
      return k(p1, p2, p3);
   }
}
