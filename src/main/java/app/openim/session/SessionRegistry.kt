package app.openim.session

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import kotlinx.coroutines.suspendCancellableCoroutine
import registry.RegistryEntry
import kotlin.coroutines.resume

/**
 * The one current SDK session of the process. Finishing an entry takes it out of the current slot and
 * runs its release once.
 */
class SessionRegistry(var generation: Long) {
    val lock = Any()

    @Volatile
    var current: Any? = null

    fun isCurrent(handle: SessionHandle?): Boolean = handle != null && (current as RegistryEntry?)?.handle === handle

    fun finish(entry: RegistryEntry, value: Any?) {
        synchronized(lock) {
            if (current === entry) current = null
        }
        if (entry.finish()) entry.onRelease(value)
    }

    private fun entryOf(handle: SessionHandle?): RegistryEntry? =
        synchronized(lock) { (current as RegistryEntry?)?.takeIf { handle != null && it.handle === handle } }

    /** Logs the handle's session out without waiting and finishes its entry; a replaced handle is left alone. */
    fun release(handle: SessionHandle?, logout: (SessionHandle) -> Unit, onDone: () -> Unit) {
        val entry = entryOf(handle)
        try {
            if (entry != null) logout(entry.handle)
        } finally {
            if (entry != null) finish(entry, Unit)
            onDone()
        }
    }

    /** Like release, waiting for the SDK logout. */
    suspend fun awaitRelease(handle: SessionHandle?, logout: LogoutAction) {
        val entry = entryOf(handle) ?: return
        try {
            logout()
        } finally {
            finish(entry, Unit)
        }
    }
}

/** Run when a session's registry entry finishes: the session is no longer set up, logged in or connected. */
class SessionReleaseAction(val session: OpenImSdkSession, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        session.initialized = false
        session.loggedIn = false
        session.connected = false
        session.ready = false
    }
}

/** The SDK logout of a session, waiting for its answer; a failed logout still ends the login. */
class LogoutAction(val session: OpenImSdkSession, val kind: Int) {
    suspend operator fun invoke() {
        try {
            suspendCancellableCoroutine { continuation ->
                session.client.logout(object : OnBase<String> {
                    override fun onSuccess(data: String) = continuation.resume(Unit)

                    override fun onError(code: Int, error: String?) = continuation.resume(Unit)
                })
            }
        } finally {
            session.loggedIn = false
        }
    }
}

/** The SDK logout of a released session, not waited for. */
fun logoutLocally(handle: SessionHandle) {
    synchronized(handle.owner) {
        OpenIMClient.getInstance().logout(object : OnBase<String> {
            override fun onSuccess(data: String) = Unit

            override fun onError(code: Int, error: String?) = Unit
        })
    }
}
