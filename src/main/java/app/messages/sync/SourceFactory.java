package app.messages.sync;

import kotlinx.coroutines.CoroutineScope;

/** Builds an account's message source from its account, scope and current-id supplier. */
public final class SourceFactory implements h6.f_2 {
    public final android.content.Context context;

    public SourceFactory(android.content.Context context) {
        this.context = context;
    }

    @java.lang.Override
    public java.lang.Object k(java.lang.Object account, java.lang.Object scope, java.lang.Object current) {
        return new I4.h_2(context, (N4.u_2) account, (CoroutineScope) scope, (h6.a_2) current);
    }
}
