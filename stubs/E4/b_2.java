package E4;

/** Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name (the int is the shrinker's constructor tag). */
public final class b_2 extends kotlin.NoWhenBranchMatchedException {
   public b_2(int tag) {
   }
}
