/*
 * Builds an account-scoped service for a current-id supplier, guarded by a BooleanGate over that
 * supplier and the shared enabled flag. Kind 0 returns an N4.q1_2 wrapping an S4.p_2, and any
 * other kind returns a Ga. Each call creates a new G4.e0_2 from the context.
 */
package app.messages.sync;

import S4.Ga;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Function2 {
    public final int kind;
    public final Context context;
    public final AtomicBoolean enabled;

    public ServiceFactory(Context context, AtomicBoolean enabled, int kind) {
        this.kind = kind;
        this.context = context;
        this.enabled = enabled;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object account, java.lang.Object current) {
        int kind = this.kind;
        N4.u_2 account2 = (N4.u_2) account;
        Function0 current2 = (Function0) current;
        // Both branches share one AtomicBoolean, so clearing it makes the gates of every service
        // this factory built return false on their next invocation.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(account2, "account");
                Intrinsics.checkNotNullParameter(current2, "current");
                return new N4.q1_2(account2, new S4.p_2(account2, new G4.e0_2(this.context), new BooleanGate(current2, this.enabled, 0)), current2);
            default:
                Intrinsics.checkNotNullParameter(account2, "account");
                Intrinsics.checkNotNullParameter(current2, "current");
                return new Ga(account2, new G4.e0_2(this.context), new BooleanGate(current2, this.enabled, 1));
        }
    }
}
