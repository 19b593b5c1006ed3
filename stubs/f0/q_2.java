package f0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's Modifier: the chain of its elements, in order. */
public class q_2 {
    public final List<Object> elements;

    public q_2(List<Object> elements) {
        this.elements = elements;
    }

    public final q_2 then(Object element) {
        List<Object> chain = new ArrayList<>(elements);
        chain.add(element);
        return new q_2(chain);
    }
}
