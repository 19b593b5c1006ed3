package app.calls;

import android.os.SystemClock;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** Stand-in for the app's marker of the peer of an outgoing call: the peer and when it was marked. */
public final class PeerMarker {
    public Pair marked;
    public final Object valueSupplier = (Function0) SystemClock::elapsedRealtime;
}
