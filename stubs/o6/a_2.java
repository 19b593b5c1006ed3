package o6;

/** Stand-in for kotlin.reflect.KCallable under its shrunk name. */
public interface a_2 extends kotlin.reflect.KCallable {
}
