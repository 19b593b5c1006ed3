package f0;

import java.util.List;

/** Stand-in for Compose's Modifier companion: the empty modifier {@link #b}. */
public final class n_2 extends q_2 {
    public static final n_2 b = new n_2();

    private n_2() {
        super(List.of());
    }
}
