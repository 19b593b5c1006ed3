package D;

/** Stand-in for Compose's RoundedCornerShape (nothing reads its corners here). */
public final class d_2 {
}
