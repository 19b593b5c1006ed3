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
    public final java.lang.Object context;

    public ScopedFactory(int kind, java.lang.Object context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 0 casts the arguments to account, scope and current. Every other kind treats them as
     * layout inputs and reads context as a q.a_2.
     */
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        switch (this.kind) {
            case 0:
                N4.u_2 converter = (N4.u_2) p0;
                CoroutineScope taskContext = (CoroutineScope) p1;
                Function0 watchedId = (Function0) p2;
                Intrinsics.checkNotNullParameter(converter, "account");
                Intrinsics.checkNotNullParameter(taskContext, "scope");
                Intrinsics.checkNotNullParameter(watchedId, "current");
                return new I4.h_2((Context) this.context, converter, taskContext, watchedId);
            default:
                C0.K result = (C0.K) p0;
                C0.H_2 receiver = (C0.H_2) p1;
                Z0.a_2 constraints = (Z0.a_2) p2;
                Intrinsics.checkNotNullParameter(result, "$this$layout");
                Intrinsics.checkNotNullParameter(receiver, "measurable");
                C0.U_2 resultOrProxy = receiver.e(constraints.a);
                // The measured height is scaled by alpha before being passed to roundToInt, for
                // example 0.5 × 200 = 100. The width is passed through unchanged.
                float alpha = ((Number) ((q.a_2) this.context).d()).floatValue();
                int height = MathKt.roundToInt(alpha * (float) resultOrProxy.l);
                return result.p(resultOrProxy.k, height, MapsKt.emptyMap(), new W4.p0_2(resultOrProxy, 3));
        }
    }
}
