package T;

/** Stand-in for Compose's MutableState: a State that can also be written. */
public interface Y_2 extends V0_2 {
   void setValue(Object value);
}
