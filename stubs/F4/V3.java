package F4;

import kotlin.jvm.functions.Function1;

/** Stand-in for the sync engine's send backoff; keeps what it is given. */
public class V3 {
   public final int kind;
   public final Function1 reporter;

   public V3(int kind, Function1 reporter) {
      this.kind = kind;
      this.reporter = reporter;
   }
}
