/*
 * Adapts a three-argument Kotlin function to a constructor call, passing the held Context first.
 * invoke casts its arguments without checks, so wrong argument types fail with ClassCastException.
 */
package app.messages.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/** Builds an account's message source from its account, scope and current-id supplier. */
public final class SourceFactory implements Function3 {
    public final android.content.Context context;

    public SourceFactory(android.content.Context context) {
        this.context = context;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object account, java.lang.Object scope, java.lang.Object current) {
        return new I4.h_2(context, (N4.u_2) account, (CoroutineScope) scope, (Function0) current);
    }
}
