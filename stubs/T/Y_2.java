package T;

/** Stand-in for Compose's MutableState (only passed on here). */
public interface Y_2 {
}
