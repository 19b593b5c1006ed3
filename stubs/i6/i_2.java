package i6;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name, in the argument
 * order the files use; {@link #l} is the bound receiver. It hands naming and equality on to the
 * library's reference.
 */
public abstract class i_2 implements FunctionBase<Object>, java.io.Serializable {
   public final Object l;
   private final FunctionReferenceImpl reference;

   public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      this.l = receiver;
      this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public int getArity() {
      return reference.getArity();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof i_2 && reference.equals(((i_2) other).reference);
   }

   @Override
   public int hashCode() {
      return reference.hashCode();
   }

   @Override
   public String toString() {
      return reference.toString();
   }
}
