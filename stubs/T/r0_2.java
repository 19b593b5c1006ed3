package T;

/** Stand-in for Compose's CompositionLocal: read through {@code composer.l}, with a default. */
public class r0_2 {
   private final h6.a_2 defaultFactory;

   public r0_2(h6.a_2 defaultFactory) {
      this.defaultFactory = defaultFactory;
   }

   public Object defaultValue() {
      return defaultFactory.d();
   }
}
