/*
 * One-argument predicate over a k0.r_2. It passes the argument and predicate.a to k0.d_2.C and
 * returns the Boolean result, treating a null result as true. Both kinds run identical code, so
 * kind does not change the outcome.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PredicateLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final k0.b_2 predicate;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = k0.d_2.C((k0.r_2) obj, this.predicate.a);
                // Example: a C result of null or TRUE yields true, and only FALSE yields false.
                return Boolean.valueOf(bool != null ? bool.booleanValue() : true);
            default:
                Boolean bool2 = k0.d_2.C((k0.r_2) obj, this.predicate.a);
                return Boolean.valueOf(bool2 != null ? bool2.booleanValue() : true);
        }
    }

    public PredicateLambda(k0.b_2 predicate, int kind) {
        super(1);
        this.kind = kind;
        this.predicate = predicate;
    }

}
