package i6;

import kotlin.reflect.KCallable;

/**
 * Stand-in for kotlin.jvm.internal.PropertyReference0 under its shrunk name; {@link #l} is the
 * bound receiver and {@link #a} computeReflected.
 */
public abstract class n_2 extends kotlin.jvm.internal.PropertyReference0 {
   public final Object l;

   public n_2(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
      this.l = receiver;
   }

   public abstract o6.a_2 a();

   @Override
   protected KCallable computeReflected() {
      return a();
   }
}
