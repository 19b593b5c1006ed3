package o6;

/** Stand-in for kotlin.reflect.KProperty0 under its shrunk name: {@link #d} is invoke. */
public interface c_2 extends a_2 {
   Object get();

   Object d();
}
