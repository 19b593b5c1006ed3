package E0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's LayoutNode: a node of the emitted tree with its layout, modifier and children. */
public class H_2 {
    public H_2 parent;
    public final List<H_2> children = new ArrayList<>();
    public C0.I_2 measurePolicy;
    public f0.q_2 modifier = f0.n_2.b;
    public int compositeKeyHash;

    /** getParent */
    public H_2 s() {
        return parent;
    }
}
