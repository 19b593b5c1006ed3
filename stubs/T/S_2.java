package T;

import java.util.Objects;

/**
 * Stand-in for Compose's snapshot mutation policies, merged into one class with the composer's
 * Empty marker: {@link #p} is structural equality (the default of mutableStateOf).
 */
public final class S_2 {
   public static final S_2 p = new S_2(0);

   private final int kind;

   S_2(int kind) {
      this.kind = kind;
   }

   /** Whether a write of b over a changes nothing. */
   public boolean equivalent(Object a, Object b) {
      return kind == 0 && Objects.equals(a, b);
   }
}
