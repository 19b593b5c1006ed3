package C6;

/** Stand-in for kotlinx.coroutines.sync.Mutex under its shrunk name. */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
