// Stand-in for the OpenIM Android SDK client (the SDK is not served here): one process-wide client that
// logs in to ImServer, the in-memory server beside it, and hands what the server sends to its listeners.
package io.openim.android.sdk

import android.app.Application
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnConnListener
import io.openim.android.sdk.listener.OnConversationListener
import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.manager.ConversationManager
import io.openim.android.sdk.manager.GroupManager
import io.openim.android.sdk.manager.MessageManager
import io.openim.android.sdk.manager.UserInfoManager
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.InitConfig
import io.openim.android.sdk.models.Message
import java.io.File
import java.net.URI

class OpenIMClient private constructor() {
    @JvmField val messageManager = MessageManager(this)
    @JvmField val conversationManager = ConversationManager(this)
    @JvmField val groupManager = GroupManager(this)
    @JvmField val userInfoManager = UserInfoManager(this)

    @Volatile var loginUserID: String? = null
        private set
    @Volatile internal var connListener: OnConnListener? = null
    @Volatile internal var msgListener: OnAdvanceMsgListener? = null
    @Volatile internal var convListener: OnConversationListener? = null
    @Volatile internal var groupListener: OnGroupListener? = null

    /** Accepts only addresses on this machine and an existing data folder. */
    fun initSDK(application: Application, config: InitConfig, listener: OnConnListener): Boolean {
        // The SDK accepts remote server addresses. Here any other host makes init fail and return
        // false, and so does an address that URI cannot parse.
        if (!isLocal(config.apiAddr) || !isLocal(config.wsAddr) || !File(config.dataDir).isDirectory) return false
        connListener = listener
        return true
    }

    /**
     * Unlike the SDK, which logs in over its network connection, this calls ImServer.login at
     * once. Every listener call and the callback therefore run before login returns.
     */
    fun login(callback: OnBase<String>, uid: String, token: String) {
        val conn = connListener ?: return callback.onError(NOT_INITIALIZED, "OpenIM SDK is not initialized")
        loginUserID?.let { ImServer.logout(it, this) }
        loginUserID = uid
        val sync = try {
            ImServer.login(uid, token, this)
        } catch (e: ImError) {
            loginUserID = null
            conn.onConnectFailed(e.code, e.message)
            return callback.onError(e.code, e.message)
        }
        conn.onConnectSuccess()
        convListener?.onSyncServerStart()
        if (sync.changed.isNotEmpty()) convListener?.onConversationChanged(sync.changed)
        sync.pending.forEach { msgListener?.onRecvNewMessage(it) }
        convListener?.onSyncServerFinish()
        callback.onSuccess("")
    }

    fun logout(callback: OnBase<String>) {
        loginUserID?.let { ImServer.logout(it, this) }
        loginUserID = null
        callback.onSuccess("")
    }

    internal fun kicked(userId: String) {
        if (loginUserID != userId) return
        loginUserID = null
        connListener?.onKickedOffline()
    }

    internal fun newMessage(userId: String, message: Message) {
        if (loginUserID == userId) msgListener?.onRecvNewMessage(message)
    }

    internal fun conversationsChanged(userId: String, list: List<ConversationInfo>) {
        if (loginUserID == userId) convListener?.onConversationChanged(list)
    }

    internal fun groupEvent(userId: String, event: (OnGroupListener) -> Unit) {
        if (loginUserID == userId) groupListener?.let(event)
    }

    /** Runs a server operation as the logged-in user and answers through the callback. */
    internal fun <T> call(callback: OnBase<T>, operation: (String) -> T) {
        val uid = loginUserID ?: return callback.onError(NOT_LOGGED_IN, "OpenIM user is not logged in")
        val result = try {
            operation(uid)
        } catch (e: ImError) {
            return callback.onError(e.code, e.message)
        }
        callback.onSuccess(result)
    }

    private fun isLocal(address: String): Boolean =
        runCatching { URI(address).host?.lowercase() in setOf("localhost", "127.0.0.1", "[::1]") }.getOrDefault(false)

    companion object {
        const val NOT_INITIALIZED = 10001
        const val NOT_LOGGED_IN = 10002
        private val instance = OpenIMClient()

        @JvmStatic
        fun getInstance(): OpenIMClient = instance
    }
}
