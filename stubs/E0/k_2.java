package E0;

/** Stand-in for Compose's ComposeUiNode interface; {@link #a} is its companion. */
public final class k_2 {
    public static final j_2 a = new j_2();
}
