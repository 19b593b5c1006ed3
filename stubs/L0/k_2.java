package L0;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's SemanticsModifierKt: the element applies its properties when read. */
public final class k_2 {
    public final Function1 properties;

    private k_2(Function1 properties) {
        this.properties = properties;
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    public static f0.q_2 a(f0.q_2 modifier, boolean mergeDescendants, Function1 properties) {
        // mergeDescendants is dropped here; Compose keeps it for merging semantics.
        return modifier.then(new k_2(properties));
    }

    public j_2 read() {
        j_2 receiver = new j_2();
        properties.invoke(receiver);
        return receiver;
    }

    @Override
    public String toString() {
        return "semantics" + read().properties;
    }
}
