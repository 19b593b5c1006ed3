/*
 * Lets a bound receiver be read through a Kotlin property reference. The constructor hands
 * receiver, owner class, name, signature and flags to PropertyReference0. get() casts the receiver
 * to the type that kind expects and reads one value from it, and invoke() simply returns get(). A
 * kind that does not match the receiver's actual type ends in ClassCastException.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

/**
 * Property reference whose get() reads one of eight values from receiver, chosen by kind.
 */
public final class PropertyGetter extends PropertyReference0 implements KProperty0 {
    public final int kind;

    public PropertyGetter(int flags, int kind, Class ownerClass, Object receiver, String name, String signature) {
        super(receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final KCallable computeReflected() {
        // Returning this makes the reference act as its own reflected form.
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((y_2) this.receiver).getLayoutDirection_2();
            case 1:
                return ((I5.M) this.receiver).a();
            case 2:
                I5.f_2 holder = (I5.f_2) this.receiver;
                holder.getClass();
                // holder.getClass() throws on a null receiver before the delegate m is read with
                // the first entry of I5.f_2.p.
                return (I5.g_2) holder.m.c(I5.f_2.p[0]);
            case 3:
                Q5.e_2 e_2Holder = (Q5.e_2) ((s5.j_2) this.receiver);
                e_2Holder.getClass();
                // Case 3 reads the first delegated value of the holder only to pass it to S4.B0.r,
                // and then returns null.
                S4.B0.r(e_2Holder.b.c(Q5.e_2.e[0]));
                return null;
            case 4:
                Q5.e_2 e_2Holder2 = (Q5.e_2) ((s5.j_2) this.receiver);
                e_2Holder2.getClass();
                Boolean bool = (Boolean) e_2Holder2.d.c(Q5.e_2.e[2]);
                // booleanValue() unboxes the stored value, so a null stored value throws
                // NullPointerException instead of being returned.
                bool.booleanValue();
                return bool;
            case 5:
                return ((T.Y_2) this.receiver).getValue();
            case 6:
                Q5.j_2 j_2Holder = (Q5.j_2) this.receiver;
                j_2Holder.getClass();
                // The stored Number is converted to long and boxed again, so this case returns a
                // Long whatever Number type was stored.
                return Long.valueOf(((Number) j_2Holder.e.c(Q5.j_2.g[1])).longValue());
            default:
                Q5.j_2 j_2Holder2 = (Q5.j_2) this.receiver;
                j_2Holder2.getClass();
                Boolean bool2 = (Boolean) j_2Holder2.d.c(Q5.j_2.g[0]);
                bool2.booleanValue();
                return bool2;
        }
    }
}
