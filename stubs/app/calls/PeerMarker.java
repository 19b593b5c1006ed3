package app.calls;

import android.os.SystemClock;
import kotlin.Pair;

/** Stand-in for the app's marker of the peer of an outgoing call: the peer and when it was marked. */
public final class PeerMarker {
    public Pair marked;
    public final Object valueSupplier = (h6.a_2) SystemClock::elapsedRealtime;
}
