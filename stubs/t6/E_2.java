package t6;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name. */
public interface E_2 extends kotlinx.coroutines.CoroutineScope {
}
