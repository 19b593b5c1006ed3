package E0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a ComposeUiNode property setter: (node, value). */
public final class h_2 implements Function2 {
    private final int property;

    h_2(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object target, Object value) {
        H_2 node = (H_2) target;
        switch (property) {
            case 0:
                node.measurePolicy = (C0.I_2) value;
                break;
            case 1:
                node.modifier = (f0.q_2) value;
                if (node.modifier.elements.stream().anyMatch(element -> element instanceof L0.k_2)) {
                    node.G.add(8);
                }
                break;
            // Codes 2 and 3 are ignored here; Compose stores locals and key hash.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
