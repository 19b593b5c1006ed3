package T;

/** Stand-in for Compose's State: a value that can be read. */
public interface V0_2 {
   Object getValue();
}
