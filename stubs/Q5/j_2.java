package Q5;

/** Stand-in for an app holder with two delegated properties: g[0] a flag via d, g[1] a time via e. */
public final class j_2 {
   public static final Object[] g = {"enabled", "updatedAt"};
   public final s5.Property d;
   public final s5.Property e;

   public j_2(Boolean enabled, Long updatedAt) {
      this.d = new s5.Property(enabled);
      this.e = new s5.Property(updatedAt);
   }
}
