package F4;

/** Stand-in for the sync engine's send backoff; keeps what it is given. */
public class V3 {
   public final int kind;
   public final h6.c_2 reporter;

   public V3(int kind, h6.c_2 reporter) {
      this.kind = kind;
      this.reporter = reporter;
   }
}
