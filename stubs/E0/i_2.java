package E0;

/** Stand-in for Compose's ComposeUiNode.Constructor: makes a new layout node. */
public final class i_2 implements h6.a_2 {
    @Override
    public Object d() {
        return new H_2();
    }
}
