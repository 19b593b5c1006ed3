package T5;

import java.io.Serializable;
import java.util.Objects;

/** Stand-in for kotlin.Pair under its shrunk name: first is {@link #k}, second is {@link #l}. */
public final class j_2 implements Serializable {
   public final Object k;
   public final Object l;

   public j_2(Object first, Object second) {
      this.k = first;
      this.l = second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof j_2 && Objects.equals(k, ((j_2) other).k) && Objects.equals(l, ((j_2) other).l);
   }

   @Override
   public int hashCode() {
      return new kotlin.Pair<>(k, l).hashCode();
   }

   @Override
   public String toString() {
      return new kotlin.Pair<>(k, l).toString();
   }
}
