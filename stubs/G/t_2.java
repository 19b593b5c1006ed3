package G;

/** Stand-in for the sync engine's callback around a part; keeps what it is given. */
public class t_2 {
   public final int kind;
   public final Object target;

   public t_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
