package I5;

/** Stand-in for an app class whose value {@link #a} a property reference reads. */
public final class M {
   private final Object value;

   public M(Object value) {
      this.value = value;
   }

   public Object a() {
      return value;
   }
}
