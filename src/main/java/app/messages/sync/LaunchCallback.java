/*
 * Turns a two-argument callback into a fire-and-forget coroutine launch. kind picks which
 * coroutine body to build from the four stored objects and the two call arguments, that body is
 * launched, and Unit is returned at once without waiting for it to finish.
 */
package app.messages.sync;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/** Thin adapter from Java callback to coroutine launch. */
public final class LaunchCallback implements Function2 {
    /**
     * The meaning and required type of first to fourth depend on kind; a mismatch surfaces only as
     * a ClassCastException when invoke runs.
     */
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;
    public LaunchCallback(java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object origin, java.lang.Object state) {
        switch (kind) {
            case 0: {
                M4.Z1_2 origin2 = (M4.Z1_2) origin;
                M4.l2 state2 = (M4.l2) state;
                Intrinsics.checkNotNullParameter(origin2, "origin");
                Intrinsics.checkNotNullParameter(state2, "state");
                // Kind 0 launches in a new scope built from its own Job plus the IO dispatcher, so
                // the work is not tied to any caller's scope; the same job is also handed to z1_2.
                CompletableJob job = JobKt.Job(null);
                CoroutineScope launchScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new z1_2(state2, (G.t_2) first, origin2, (Y3.r_2) second, (L4.q2_2) third, job, (a4.c_2) fourth, null));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 1 and 2 launch in the scope stored as first; only reason is null-checked,
                // so detail may be null.
                String reason = (String) origin;
                String detail = (String) state;
                Intrinsics.checkNotNullParameter(reason, "reason");
                d5.y1_2 y1 = new d5.y1_2((I4.c0_2) second, (Pair) third, reason, detail, (T.Y_2) fourth, null);
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, y1);
                return Unit.INSTANCE;
            }
            case 1:
            {
                String reason = (String) origin;
                String detail = (String) state;
                Intrinsics.checkNotNullParameter(reason, "reason");
                d5.v_2 v = new d5.v_2((I4.K0_2) second, (Pair) third, reason, detail, (T.Y_2) fourth, null);
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, v);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind unboxes origin and state as Booleans, so a null or non-Boolean
                // argument throws before anything is launched.
                g5.Z_2 z_2 = new g5.Z_2((I4.E_2) second, (String) third, ((Boolean) origin).booleanValue(), (String) fourth, ((Boolean) state).booleanValue(), null);
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, z_2);
                return Unit.INSTANCE;
            }
        }
    }
}
