package app.messages.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** Thin adapter from Java callback to coroutine launch. */
public final class LaunchCallback implements Function2 {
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

    /**
     * The kind chooses which coroutine is launched, and the four stored objects are cast
     * differently for each kind. A kind that does not match the constructor arguments fails only
     * here, with a ClassCastException.
     */
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object origin, java.lang.Object state) {
        switch (kind) {
            case 0: {
                M4.Z1_2 origin2 = (M4.Z1_2) origin;
                M4.l2 state2 = (M4.l2) state;
                Intrinsics.checkNotNullParameter(origin2, "origin");
                Intrinsics.checkNotNullParameter(state2, "state");
                // Case 0 makes a new job, builds its own launch scope around it and passes the
                // same job into the coroutine. The other kinds launch into the scope held in
                // first.
                t6.F0_2 job = t6.G_2.d();
                y6.e_2 launchScope = t6.G_2.b(D3.b_2.J(job, t6.P_2.b));
                t6.G_2.A(launchScope, null, null, new z1_2(state2, (G.t_2) first, origin2, (Y3.r_2) second, (L4.q2_2) third, job, (a4.c_2) fourth, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                String reason = (String) origin;
                String detail = (String) state;
                Intrinsics.checkNotNullParameter(reason, "reason");
                d5.y1_2 y1 = new d5.y1_2((I4.c0_2) second, (Pair) third, reason, detail, (T.Y_2) fourth, null);
                t6.G_2.A((t6.E_2) first, null, null, y1, 3);
                return Unit.INSTANCE;
            }
            case 1:
            {
                String reason = (String) origin;
                String detail = (String) state;
                Intrinsics.checkNotNullParameter(reason, "reason");
                d5.v_2 v = new d5.v_2((I4.K0_2) second, (Pair) third, reason, detail, (T.Y_2) fourth, null);
                t6.G_2.A((t6.E_2) first, null, null, v, 3);
                return Unit.INSTANCE;
            }
            default: {
                // In this case origin and state are Booleans rather than strings. The two strings
                // come from third and fourth.
                g5.Z_2 z_2 = new g5.Z_2((I4.E_2) second, (String) third, ((Boolean) origin).booleanValue(), (String) fourth, ((Boolean) state).booleanValue(), null);
                t6.G_2.A((t6.E_2) first, null, null, z_2, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
