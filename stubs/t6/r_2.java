package t6;

/** Stand-in for kotlinx.coroutines.CompletableJob (a completion signal) under its shrunk name. */
public interface r_2 extends kotlinx.coroutines.CompletableJob {
}
