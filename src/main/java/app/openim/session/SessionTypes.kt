/*
 * Shared types of the OpenIM session layer. They cover the configuration and credentials a session
 * starts from, the conversation target that send, history and read calls address, and the error
 * and result helpers that bridged SDK calls return. Two interfaces split a session's lifecycle
 * (set up, log in, release) from its messaging and group operations, and ActiveState bundles one
 * session with its messenger, user id and event buffer.
 */
package app.openim.session

import app.buffer.EventBuffer
import app.message.MediaAttachment
import app.model.OutgoingDraft
import app.model.SendOptions
import chat.RedPacket
import messages.ChatMessage
import messages.MessageSendListener

/**
 * Holds the two server addresses and the SDK's data directory exactly as given; nothing here trims
 * or checks them.
 */
class OpenImConfig(val apiAddress: String, val webSocketAddress: String, val dataDirectory: String)

/**
 * The user id and token handed to SessionLifecycle.login.
 */
class LoginCredentials(val userId: String, val token: String)

/** A conversation and its peer: a user for a direct chat, a group otherwise. */
data class ConversationTarget(val conversationId: String, val userId: String = "", val groupId: String = "")

/** An error the OpenIM SDK reported, with its code. */
class OpenImException(val code: Int, message: String?) : Exception(message)

/**
 * The IllegalStateException is wrapped in a Result<Nothing>, and because Result is covariant that
 * one value can be returned where a Result<Unit>, Result<ChatMessage> or any other Result is
 * expected.
 */
fun sessionFailure(message: String): Result<Nothing> = Result.failure(IllegalStateException(message))

/**
 * Wraps one revision number; as a data class, two instances with the same number are equal.
 */
data class UnreadRevision(val revision: Long)

/** The check-in tip that OpenImMappers reads back from "rentebex-checkin-v1" messages. */
typealias CheckInPayload = CheckinTipPayload

/**
 * SessionRegistry compares handles by identity (===), so two handles built over the same owner
 * still count as different sessions; logoutLocally locks on owner.
 */
class SessionHandle(val owner: Any)

/** Where an EventBuffer stands: queueing, delivering its backlog, handing events on, or dropped. */
enum class BufferState { BUFFERING, FLUSHING, ACTIVE, DISCARDED }

/**
 * Marker interface with no members.
 */
interface ConnectionListener

/**
 * messenger and evidence may be null, while session, userId and buffer are always present.
 */
class ActiveState(
    val session: SessionLifecycle,
    val messenger: OpenImApi?,
    val userId: String,
    val evidence: EvidenceChannel?,
    val buffer: EventBuffer,
)

/**
 * The lifecycle side of a session: login and logout suspend, and the state queries and release
 * calls do not.
 */
interface SessionLifecycle {
    fun initialize(): Boolean
    suspend fun login(credentials: LoginCredentials): Result<Unit>
    suspend fun logout()
    fun isLoggedIn(): Boolean
    fun isReady(): Boolean
    fun isConnected(): Boolean
    fun releaseSession()
    fun ensureInitialized()
}

/**
 * Messaging and group calls of a session. Each one suspends and returns a Result, and calls typed
 * Result<Any?> leave the answer's shape to the caller. ResultCallback and TargetedCallback, for
 * example, turn an SDK String answer into Unit and a history page into its message list.
 */
interface OpenImApi {
    suspend fun sendMessage(message: ChatMessage, sendListener: MessageSendListener): Result<ChatMessage>
    suspend fun sendDraft(draft: OutgoingDraft, options: SendOptions): Result<ChatMessage>
    suspend fun sendAttachment(target: ConversationTarget, attachment: MediaAttachment): Result<ChatMessage>
    suspend fun sendCheckInMessage(target: ConversationTarget, payload: CheckInPayload): Result<ChatMessage>
    suspend fun sendRedPacket(target: ConversationTarget, packet: RedPacket): Result<ChatMessage>
    suspend fun recallMessage(draft: OutgoingDraft): Result<Unit>
    suspend fun getConversationList(): Result<Any?>
    suspend fun getDirectConversation(peer: String, id: String): Result<Any?>
    suspend fun setConversationPinned(conversationId: String, pinned: Boolean): Result<Unit>
    suspend fun deleteConversation(conversationId: String): Result<Unit>
    suspend fun loadLatestMessages(target: ConversationTarget, count: Int): Result<Any?>
    suspend fun loadHistoryPage(conversation: ConversationTarget, count: Int): Result<Any?>
    suspend fun loadHistoryBefore(conversation: ConversationTarget, cursor: String, count: Int): Result<Any?>
    suspend fun searchMessages(query: ChatMessage): Result<Any?>
    suspend fun markConversationRead(target: ConversationTarget): Result<Unit>
    suspend fun getUserInfo(userId: String): Result<Any?>
    suspend fun pollEvents(): Result<Any?>
    suspend fun createGroup(identifier: String, title: String): Result<Unit>
    suspend fun setGroupName(identifier: String, title: String): Result<Unit>
    suspend fun getGroupsInfo(identifier: String): Result<Any?>
    suspend fun getJoinedGroups(): Result<Any?>
    suspend fun getGroupMembers(identifier: String): Result<Any?>
    suspend fun syncMember(group: String, user: List<String>): Result<Unit>
    suspend fun removeMember(group: String, user: List<String>): Result<Unit>
    suspend fun transferGroupOwner(groupId: String, newOwner: String): Result<Unit>
    suspend fun joinGroup(identifier: String, reason: String): Result<Unit>
    suspend fun quitGroup(identifier: String): Result<Unit>
    suspend fun dismissGroup(identifier: String): Result<Unit>
    suspend fun fetchGroup(keyword: String): Result<Any?>
}
