package T;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's CompositionLocal: read through {@code composer.l}, with a default. */
public class r0_2 {
   private final Function0 defaultFactory;

   public r0_2(Function0 defaultFactory) {
      this.defaultFactory = defaultFactory;
   }

   public Object defaultValue() {
      return defaultFactory.invoke();
   }
}
