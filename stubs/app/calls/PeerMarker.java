package app.calls;

import android.os.SystemClock;

/** Stand-in for the app's marker of the peer of an outgoing call: the peer and when it was marked. */
public final class PeerMarker {
    public T5.j_2 marked;
    public final Object valueSupplier = (h6.a_2) SystemClock::elapsedRealtime;
}
