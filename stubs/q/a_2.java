package q;

/** Stand-in for Compose's Animatable: {@link #d} reads its current value. */
public class a_2 {
   public Object value;

   public a_2(Object value) {
      this.value = value;
   }

   public Object d() {
      return value;
   }
}
