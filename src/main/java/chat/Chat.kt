/*
 * Declares a login-state class, a red-packet record and the session-not-ready error.
 */
package chat

class LoginState

data class RedPacket(val id: String, val count: Int, val amount: Long, val greeting: String, val theme: String)

class SessionNotReadyException : IllegalStateException("OpenIM session is not ready")
