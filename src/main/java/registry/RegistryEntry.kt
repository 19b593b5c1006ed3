package registry

import app.openim.session.SessionHandle
import java.util.concurrent.atomic.AtomicBoolean

/** A session's place in the SessionRegistry and what runs when it is released. */
class RegistryEntry(val handle: SessionHandle, val onRelease: (Any?) -> Unit) {
    private val finished = AtomicBoolean(false)

    /** True only for the first call. */
    fun finish(): Boolean = finished.compareAndSet(false, true)
}
