package h6;

/** Stand-in for kotlin's Function2 under its shrunk name, called through {@link #l}. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
   Object l(Object p1, Object p2);

   @Override
   default Object invoke(Object p1, Object p2) {
      return l(p1, p2);
   }
}
