package callbacks

import app.openim.session.OpenImSdkSession
import app.openim.session.SdkListener
import app.openim.session.SessionHandle
import app.openim.session.logoutLocally
import io.openim.android.sdk.models.InitConfig

/** Starts the SDK for a new session handle and registers the session's listeners; false if the SDK refuses. */
class SessionStartAction(val session: OpenImSdkSession, val logLevel: Int, val listener: SdkListener) :
    (SessionHandle) -> Boolean {
    override fun invoke(handle: SessionHandle): Boolean {
        val config = session.config
        val init = InitConfig(config.apiAddress, config.webSocketAddress, config.dataDirectory)
        init.logLevel = logLevel
        listener.session = session
        val started = session.client.initSDK(session.application, init, listener)
        if (started) {
            session.client.conversationManager.setOnConversationListener(listener)
            session.client.groupManager.setOnGroupListener(listener)
        }
        session.initialized = started
        return started
    }
}

/** A cancelled login ends the login and releases its handle if it is still current. */
class LoginCancellation(val session: OpenImSdkSession, val kind: Int, val handle: SessionHandle?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        session.loggedIn = false
        OpenImSdkSession.registry.release(handle, ::logoutLocally) { }
    }
}
