package I4;

import kotlin.jvm.functions.Function3;

/** Stand-in for the sync engine's source manager; keeps what it is given. */
public class m_2 {
   public final Function3 sourceFactory;
   public final N4.u_2 account;
   public final Object source;
   public final int mask;

   public m_2(Function3 sourceFactory, N4.u_2 account, Object source, int mask) {
      this.sourceFactory = sourceFactory;
      this.account = account;
      this.source = source;
      this.mask = mask;
   }
}
