package i6;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name, in the argument
 * order the files use; {@link #l} is the bound receiver.
 */
public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
   public final Object l;

   public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, receiver, owner, name, signature, flags);
      this.l = receiver;
   }
}
