package Q5;

/** Stand-in for an app settings holder with delegated properties (e[0] via b, e[2] via d). */
public final class e_2 implements s5.j_2 {
   public static final Object[] e = {"theme", "language", "notificationsEnabled"};
   public final s5.Property b;
   public final s5.Property d;

   public e_2(Object theme, Boolean notificationsEnabled) {
      this.b = new s5.Property(theme);
      this.d = new s5.Property(notificationsEnabled);
   }
}
