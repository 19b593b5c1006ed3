package n;

/** Stand-in for the compiler's outlined helper: stores the key hash in its slot and sets it on the node. */
public final class u_2 {
    private u_2() {
    }

    public static void m(int hash, T.q_2 composer, int value, h6.e_2 setter) {
        if (composer.O) {
            composer.O();
        }
        composer.j0(value);
        setter.l(composer.currentNode(), value);
    }
}
