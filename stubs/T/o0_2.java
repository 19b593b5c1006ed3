package T;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScopeImpl: {@link #d} is the block that recomposes the scope's
 * group; a state write invalidates the scope and asks its composer to recompose.
 */
public final class o0_2 {
   public Function2 d;
   final q_2 composer;
   boolean invalid;

   o0_2(q_2 composer) {
      this.composer = composer;
   }

   public void invalidate() {
      invalid = true;
      composer.recompose(false);
   }
}
