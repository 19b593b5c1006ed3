package t6;

/** Stand-in for kotlinx.coroutines.Job under its shrunk name (the job a record holds). */
public interface k0_2 extends kotlinx.coroutines.Job {
}
