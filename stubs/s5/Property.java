package s5;

/** Stand-in for an app property delegate: {@link #c} reads the value for a property, {@link #d} writes it. */
public final class Property {
   private Object value;

   public Property(Object initial) {
      this.value = initial;
   }

   public Object c(Object property) {
      return value;
   }

   public void d(Object property, Object newValue) {
      value = newValue;
   }
}
