package I5;

/** Stand-in for an app holder with one delegated property p[0] via m. */
public final class f_2 {
   public static final Object[] p = {"value"};
   public final s5.Property m;

   public f_2(g_2 value) {
      this.m = new s5.Property(value);
   }
}
