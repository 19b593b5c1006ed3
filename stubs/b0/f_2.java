package b0;

/** Stand-in for Compose's ComposableLambdaKt: rememberComposableLambda. */
public final class f_2 {
   private f_2() {
   }

   public static a_2 b(int key, Object block, T.q_2 composer) {
      composer.Z(key);
      Object slot = composer.O();
      // When the block differs, a new lambda replaces the remembered one; Compose keeps the
      // remembered lambda and updates its block instead, so its identity stays the same.
      a_2 lambda = slot instanceof a_2 && ((a_2) slot).block == block ? (a_2) slot : new a_2(block, true, key);
      composer.j0(lambda);
      composer.q(false);
      return lambda;
   }
}
