package b0;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambdaImpl: runs its block inside a restart group keyed by
 * {@code key}, telling the block whether this lambda changed since the last pass.
 */
public final class a_2 implements Function2 {
   public final Object block;
   public final int key;

   public a_2(Object block, boolean tracked, int key) {
      this.block = block;
      this.key = key;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      T.q_2 c = ((T.q_2) composer).b0(key);
      int flags = (Integer) changed;
      Object result = ((Function2) block).invoke(c, flags | (c.i(this) ? 4 : 2));
      T.o0_2 scope = c.u();
      scope.d = (next, ignored) -> invoke(next, T.d_2.k0(flags) | 1);
      return result;
   }
}
