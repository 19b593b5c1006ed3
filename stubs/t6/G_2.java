package t6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx.coroutines' BuildersKt under its shrunk name. */
public final class G_2 {
    private G_2() {
    }

    /** launch(scope, context, start, block) with Kotlin's default mask: bit 0 context, bit 1 start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v0_2 A(E_2 scope, CoroutineContext context, F_2 start, h6.e_2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart how = (defaults & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start.real();
        return new v0_2(kotlinx.coroutines.BuildersKt.launch(scope, ctx, how, (Function2) block));
    }
}
