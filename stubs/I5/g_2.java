package I5;

/** Stand-in for an app value that I5.f_2 holds. */
public final class g_2 {
}
