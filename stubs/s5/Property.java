package s5;

/** Stand-in for an app property delegate: {@link #c} reads the value for a property. */
public final class Property {
   private final Object value;

   public Property(Object initial) {
      this.value = initial;
   }

   public Object c(Object property) {
      return value;
   }
}
