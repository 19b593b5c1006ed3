package t6;

/** Stand-in for the kotlinx.coroutines.Job that launch returns, under its shrunk name. */
public interface v0_2 extends k0_2 {
}
