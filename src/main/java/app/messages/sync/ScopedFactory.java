/*
 * Three-argument factory whose kind selects between two unrelated jobs. Kind 0 builds an I4.h_2
 * for an account, a scope and a current supplier. Any other kind acts as a layout step that
 * measures a child and reports a height scaled by a value read from context.
 */
package app.messages.sync;

import android.content.Context;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedFactory implements Function3 {
    public final int kind;
    /**
     * Cast to Context for kind 0 and to q.a_2 otherwise, so the object passed in must match kind
     * or invoke throws ClassCastException.
     */
    public final java.lang.Object context;

    public ScopedFactory(int kind, java.lang.Object context) {
        this.kind = kind;
        this.context = context;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        switch (this.kind) {
            case 0:
                N4.u_2 account = (N4.u_2) p0;
                CoroutineScope scope = (CoroutineScope) p1;
                Function0 current = (Function0) p2;
                Intrinsics.checkNotNullParameter(account, "account");
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(current, "current");
                return new I4.h_2((Context) this.context, account, scope, current);
            default:
                C0.K measureScope = (C0.K) p0;
                C0.H_2 measurable = (C0.H_2) p1;
                Z0.a_2 constraints = (Z0.a_2) p2;
                Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                C0.U_2 placeable = measurable.e(constraints.a);
                // The measured height is scaled by alpha before being passed to roundToInt, for
                // example 0.5 × 200 = 100. The width is passed through unchanged.
                float alpha = ((Number) ((q.a_2) this.context).d()).floatValue();
                // The value is read on every invocation, and rounding follows roundToInt, so 0.5 ×
                // 201 = 100.5 becomes 101, while a NaN alpha throws IllegalArgumentException.
                int height = MathKt.roundToInt(alpha * (float) placeable.l);
                return measureScope.p(placeable.k, height, MapsKt.emptyMap(), new W4.p0_2(placeable, 3));
        }
    }
}
