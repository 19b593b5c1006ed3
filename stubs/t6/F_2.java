package t6;

/** Stand-in for kotlinx.coroutines.CoroutineStart under its shrunk name. */
public enum F_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public kotlinx.coroutines.CoroutineStart real() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
