/*
 * Keeps one OpenIM messaging session and exposes suspend methods that forward to its current
 * messenger, or return a failed Result when no session is connected. connect picks a stored or
 * freshly fetched credential, and establishSession retires the previous session, then builds,
 * initializes and wires a new SDK session. It logs that session in, publishes it as activeState
 * and flushes events that were buffered during setup. activeState is the shared handle that
 * currentMessenger, currentSession and currentUserId read, and connect and disconnect clear it
 * under the mutex. Several forwarders, such as sendDraft, pollEvents and verifyEvidence, read it
 * without taking the lock.
 */
package app.openim.session

import app.buffer.EventBuffer
import app.di.AppContainer
import app.mapping.toOpenImMessage
import app.message.MediaAttachment
import app.message.SessionMismatchException
import app.model.OutgoingDraft
import app.model.SendOptions
import app.routing.AddressRouter
import app.storage.CredentialStore
import messages.ChatMessage
import messages.MessageSendListener
import com.rentebex.android.RentebexApplication
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.manager.MessageManager
import java.net.URI
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * credentialRepository is used only as credentialSource, to fetch credentials and to read the
 * current business user id.
 */
class OpenImSession(
    credentialRepository: CredentialRepository,
    val appContainer: AppContainer,
    val sdkDataDir: String,
    val credentialStore: CredentialStore?,
) {
    @Volatile
    var activeState: ActiveState? = null

    // Session kept around so that it can still be logged out after a failed or replaced connect.
    @Volatile
    var retainedSession: SessionLifecycle? = null

    /**
     * Read on every buffered delivery, so replacing it affects later events without a reconnect.
     */
    @Volatile
    var eventListener: ((Any?) -> Unit)? = null

    /**
     * Invoked straight from the SDK connection callback, bypassing the event buffer;
     * kickedListener is wired the same way.
     */
    @Volatile
    var connectionListener: ((Any?) -> Unit)? = null

    @Volatile
    var kickedListener: ((Any?) -> Unit)? = null

    @Volatile
    var groupListener: ((Any?) -> Unit)? = null

    @Volatile
    var conversationListener: ((Any?) -> Unit)? = null

    /**
     * Called from onReadyChanged, and only while the session that fired is still the current one.
     */
    @Volatile
    var statusListener: ((Any?) -> Unit)? = null

    val credentialSource: CredentialSource = credentialRepository
    /**
     * While this is null, resolveAddress returns every address unchanged.
     */
    val hostOverride: String? = null
    /**
     * Applied only to addresses loaded from the credential store; freshly fetched credentials are
     * used as they come.
     */
    val routeMapper: (String) -> String = AddressRouter::route
    /**
     * Serializes connect, disconnect and most forwarders. kotlinx Mutex is not reentrant, so code
     * running under it, like establishSession, reads state through the unlocked current*
     * accessors.
     */
    private val mutex = Mutex()

    /**
     * Runs under the lock, so a send cannot interleave with a connect that is swapping sessions.
     */
    suspend fun sendMessage(
        message: ChatMessage,
        sendListener: MessageSendListener,
    ) = mutex.withLock {
        currentMessenger()?.sendMessage(message, sendListener)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    /**
     * Sends only if a logged-in session's user id equals the draft's sender id with hyphens
     * removed. For example, sender "ab-12" matches user "ab12", and the comparison is
     * case-sensitive. Being disconnected also yields SessionMismatchException.
     */
    suspend fun sendDraft(
        draft: OutgoingDraft,
        options: SendOptions,
    ) = currentMessenger()?.takeIf {
        val session = currentSession()
        session != null && session.isLoggedIn() &&
            currentUserId() == draft.senderId.replace("-", "")
    }?.sendDraft(draft, options) ?: Result.failure(SessionMismatchException())

    suspend fun sendAttachment(
        target: ConversationTarget,
        attachment: MediaAttachment,
    ) = mutex.withLock {
        currentMessenger()?.sendAttachment(target, attachment)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun setConversationPinned(
        conversationId: String,
        pinned: Boolean,
    ) = currentMessenger()?.setConversationPinned(conversationId, pinned)
        ?: sessionFailure("OpenIM not connected")

    suspend fun transferGroupOwner(
        groupId: String,
        userId: String,
    ) = mutex.withLock {
        currentMessenger()?.transferGroupOwner(groupId, userId)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun setGroupName(
        groupId: String,
        name: String,
    ) = mutex.withLock {
        currentMessenger()?.setGroupName(groupId, name)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    /**
     * Tries at most three establishSession calls: the stored credential, if any, then a fresh
     * fetch, then one more fresh fetch only for OpenImException code 1506. The last attempt's
     * Result is returned.
     */
    suspend fun connect(
        onDeliveryFailure: () -> Unit,
        onCredentialReady: suspend (String) -> Unit,
    ): Result<Unit> = mutex.withLock {
        val stored = loadStoredCredential()
        if (stored != null) {
            val result = establishSession(onDeliveryFailure, onCredentialReady, stored)
            if (result.isSuccess) return@withLock result
            // Clearing ensures the rejected stored credential is not picked again by the next
            // connect.
            credentialStore?.clear()
        }
        val fresh = establishSession(onDeliveryFailure, onCredentialReady, null)
        // On error code 1506 the stored credential is dropped and the connect is tried once more.
        val error = fresh.exceptionOrNull() as? OpenImException
        if (error == null || error.code != 1506) return@withLock fresh
        credentialStore?.clear()
        establishSession(onDeliveryFailure, onCredentialReady, null)
    }

    /**
     * Builds and logs in a new session, using the given credential or fetching one when null.
     * Every failure after construction releases the new session before returning.
     */
    suspend fun establishSession(
        onDeliveryFailure: () -> Unit,
        onCredentialReady: suspend (String) -> Unit,
        credential: OpenImCredential?,
    ): Result<Unit> {
        // Captured first, so a session left in retainedSession by an earlier failed login is also
        // logged out here.
        val previous = currentSession() ?: retainedSession
        val resolved = if (credential != null) {
            credential
        } else {
            // A fetch failure is returned as is; a failure to save the fetched credential is
            // ignored.
            val fetched = credentialSource.fetchCredential().getOrElse { return Result.failure(it) }
            runCatching { credentialStore?.save(fetched) }
            fetched
        }
        // All five credential fields must be non-blank before any existing session is touched.
        if (resolved.businessUserId.isBlank() || resolved.userId.isBlank() || resolved.imToken.isBlank() ||
            resolved.apiAddress.isBlank() || resolved.websocketAddress.isBlank()
        ) {
            return sessionFailure("OpenIM session credential is incomplete")
        }
        // Runs before teardown, so if it fails the previous session stays published.
        runCatching { onCredentialReady(resolved.businessUserId) }
            .onFailure { return Result.failure(it) }

        val old = activeState
        // Cleared before the old session is logged out, so unlocked readers see "not connected"
        // instead of a session being torn down. Discarding the old buffer drops its undelivered
        // events.
        activeState = null
        old?.buffer?.discard()
        if (previous != null) {
            // Kept reachable for disconnect until retireSession has logged it out and cleared the
            // reference.
            retainedSession = previous
        }
        if (previous != null) {
            retireSession(previous)
        }

        val newSession: SessionLifecycle = runCatching {
            val config = OpenImConfig(
                resolveAddress(resolved.apiAddress),
                resolveAddress(resolved.websocketAddress),
                sdkDataDir,
            )
            // Any exception from building the config or session is returned as a failure.
            OpenImSdkSession(appContainer.application as RentebexApplication, config)
        }.getOrElse { return Result.failure(it) }
        // A reused wrapper instance is released and rejected rather than logged in again.
        if (newSession === previous) {
            runCatching { newSession.releaseSession() }
            return sessionFailure("OpenIM singleton reconnect requires a fresh session wrapper")
        }
        // Null when the session does not implement OpenImApi; then no listeners are wired and no
        // evidence channel is created.
        val messenger = newSession as? OpenImApi
        // Whether initialize throws or returns false, the session is released before failing.
        val initialized = runCatching { newSession.initialize() }.getOrElse { error ->
            runCatching { newSession.releaseSession() }
            return Result.failure(error)
        }
        if (!initialized) {
            runCatching { newSession.releaseSession() }
            return sessionFailure("OpenIM SDK initialization failed")
        }

        // Events enqueued during setup wait here until the flush below. Delivery goes through
        // eventListener, and delivery errors go to onDeliveryFailure.
        val buffer = EventBuffer({ event -> eventListener?.invoke(event) }, onDeliveryFailure)
        runCatching {
            // A messenger of any other type makes this cast throw, which the surrounding
            // runCatching turns into a failure.
            val sdk = messenger as OpenImSdkSession?
            if (sdk != null) {
                sdk.ensureInitialized()
                val dispatcher = sdk.dispatcher
                // Incoming messages, group changes and conversation changes all go into the
                // buffer, so none reach eventListener before the state is published.
                sdk.client.messageManager.setAdvancedMsgListener(
                    MessageListenerAdapter(dispatcher, sdk) { buffer.enqueue(it) },
                )
            }
            sdk?.onGroupChanged = { buffer.enqueue(it) }
            sdk?.onConversationChanged = { buffer.enqueue(it) }
            // Connection and kick notifications bypass the buffer and reach their listeners
            // immediately.
            sdk?.onConnectionChanged = { connectionListener?.invoke(it) }
            sdk?.onKicked = { kickedListener?.invoke(it) }
        }.onFailure { error ->
            buffer.discard()
            runCatching { newSession.releaseSession() }
            return Result.failure(error)
        }

        val loginResult = try {
            val result = newSession.login(LoginCredentials(resolved.userId, resolved.imToken))
            // If the caller was cancelled during login, this throws, and the catch releases the
            // new session and rethrows, so a cancelled connect never publishes.
            coroutineContext.ensureActive()
            result
        } catch (error: Throwable) {
            buffer.discard()
            // Retained so that a later disconnect or connect still logs this session out.
            retainedSession = newSession
            runCatching { newSession.releaseSession() }
            throw error
        }
        if (loginResult.isFailure) {
            buffer.discard()
            retainedSession = newSession
            runCatching { newSession.releaseSession() }
            return loginResult
        }

        (newSession as OpenImSdkSession).onReadyChanged = {
            if (currentSession() === newSession) statusListener?.invoke(newSession)
        }
        val userId = resolved.userId
        val evidence = if (messenger != null) EvidenceChannel(messenger, userId) else null
        // Publishing this makes the new session visible to every forwarder.
        activeState = ActiveState(newSession, messenger, userId, evidence, buffer)

        // Deliver the events that were queued while the session was being set up.
        synchronized(buffer) {
            // The drain stops as soon as the buffer is discarded, for example by a concurrent
            // disconnect. The state stays FLUSHING while queued events are delivered in order.
            if (buffer.state != BufferState.DISCARDED) {
                buffer.state = BufferState.FLUSHING
                try {
                    while (buffer.queue.isNotEmpty() && !buffer.discarded) {
                        val event = buffer.queue.removeFirst()
                        val delivered = runCatching { buffer.handler(event) }
                        // Only the first delivery failure per buffer calls onError, and an
                        // exception from onError itself is ignored.
                        if (delivered.isFailure && !buffer.errorReported) {
                            buffer.errorReported = true
                            runCatching { buffer.onError() }
                        }
                    }
                } finally {
                    if (buffer.discarded) {
                        buffer.queue.clear()
                    }
                    buffer.state = BufferState.ACTIVE
                }
            }
        }
        return Result.success(Unit)
    }

    /**
     * Clears the stored credential first, so the next connect fetches a fresh one. Returns null
     * when there is no current or retained session and Unit after logout; an exception from logout
     * propagates.
     */
    suspend fun disconnect(): Unit? = mutex.withLock {
        runCatching { credentialStore?.clear() }
        val current = currentSession() ?: retainedSession
        retainedSession = null
        val previous = activeState
        activeState = null
        previous?.buffer?.discard()
        if (current == null) return@withLock null
        current.logout()
        Unit
    }

    suspend fun getGroupInfo(groupId: String) = mutex.withLock {
        currentMessenger()?.getGroupsInfo(groupId)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun joinGroup(
        groupId: String,
        reason: String,
    ) = mutex.withLock {
        currentMessenger()?.joinGroup(groupId, reason)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun recallMessage(draft: OutgoingDraft) =
        currentMessenger()?.recallMessage(draft) ?: sessionFailure("OpenIM not connected")

    fun currentMessenger(): OpenImApi? = activeState?.messenger

    fun currentSession(): SessionLifecycle? = activeState?.session

    fun currentUserId(): String? = activeState?.userId

    /**
     * The lock is held only to read the messenger, so the history call itself can overlap a
     * connect. fetchMessages, getConversation and loadHistoryFromCursor do the same.
     */
    suspend fun listMessages(
        target: ConversationTarget,
        count: Int,
    ) = mutex.withLock { currentMessenger() }?.loadHistoryPage(target, count)
        ?: sessionFailure("OpenIM messaging session is not connected")

    suspend fun inviteMembers(
        groupId: String,
        userIds: List<String>,
    ) = mutex.withLock {
        currentMessenger()?.syncMember(groupId, userIds)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    /**
     * Returns the stored credential only if its business id matches the current one, both with
     * hyphens removed and lowercased, so "AB-cd" matches "abcd". A mismatch or a blank current id
     * clears the store; a load failure returns null without clearing.
     */
    fun loadStoredCredential(): OpenImCredential? {
        val store = credentialStore ?: return null
        val stored = runCatching { store.load() }.getOrNull() ?: return null
        val currentId = credentialSource.currentBusinessUserId()?.replace("-", "")?.lowercase(Locale.ROOT)
        if (!currentId.isNullOrBlank()) {
            val storedId = stored.businessUserId
            if (storedId.replace("-", "").lowercase(Locale.ROOT) == currentId) {
                val apiAddress = routeMapper(stored.apiAddress)
                val websocketAddress = routeMapper(stored.websocketAddress)
                return OpenImCredential(storedId, stored.userId, stored.imToken, apiAddress, websocketAddress)
            }
        }
        store.clear()
        return null
    }

    suspend fun getUserInfo(userId: String) = mutex.withLock {
        currentMessenger()?.getUserInfo(userId)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun getJoinedGroups() = mutex.withLock {
        currentMessenger()?.getJoinedGroups()
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun deleteConversation(conversationId: String) = mutex.withLock {
        currentMessenger()?.deleteConversation(conversationId)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    suspend fun pollEvents() =
        currentMessenger()?.pollEvents() ?: sessionFailure("OpenIM not connected")

    suspend fun fetchMessages(
        target: ConversationTarget,
        count: Int,
    ) = mutex.withLock { currentMessenger() }?.loadLatestMessages(target, count)
        ?: sessionFailure("OpenIM messaging session is not connected")

    suspend fun getConversation(target: ConversationTarget) =
        mutex.withLock { currentMessenger() }?.getDirectConversation(target.userId, target.conversationId)
            ?: sessionFailure("OpenIM messaging session is not connected")

    suspend fun loadHistoryFromCursor(
        target: ConversationTarget,
        cursor: String,
        count: Int,
    ) = mutex.withLock { currentMessenger() }?.loadHistoryBefore(target, cursor, count)
        ?: sessionFailure("OpenIM messaging session is not connected")

    /**
     * A call that has not finished within 5000 ms yields a "timed out" failure.
     */
    suspend fun markRead(target: ConversationTarget) =
        mutex.withLock { currentMessenger() }?.let { messenger ->
            withTimeoutOrNull(5000L) { messenger.markConversationRead(target) }
                ?: sessionFailure("OpenIM mark read timed out")
        } ?: sessionFailure("OpenIM messaging session is not connected")

    /**
     * Builds an SDK message from the draft with the manager's text and custom factories;
     * exceptions inside runCatching become a failed Result.
     */
    suspend fun createMessage(draft: OutgoingDraft) = currentMessenger()?.let { messenger ->
        val sdk = messenger as OpenImSdkSession
        val client: OpenIMClient = sdk.client
        runCatching {
            sdk.ensureInitialized()
            val messageManager: MessageManager = client.messageManager
            toOpenImMessage(draft, messageManager::createTextMessage, messageManager::createCustomMessage)
        }
    } ?: sessionFailure("OpenIM not connected")

    /**
     * Verifies evidence only through the published channel for the same userId, with
     * awaitEvidenceTurn called before and after.
     */
    suspend fun verifyEvidence(
        target: ConversationTarget,
        userId: String,
    ): Result<Any?> {
        val channel = activeState?.evidence
            ?: return sessionFailure("OpenIM messaging session is not connected")
        if (channel.userId != userId) {
            return sessionFailure("OpenIM messaging session is not connected")
        }
        awaitEvidenceTurn()
        val parent = coroutineContext[SessionGuard.Key]
        // The guard reports current only while this channel is still published and any enclosing
        // guard is also current, so nested verifications stop together.
        val guard = SessionGuard {
            activeState?.evidence === channel && (parent == null || parent.isCurrent())
        }
        val result = withContext(guard) { channel.verify(target, userId) }
        awaitEvidenceTurn()
        // The session may have been replaced while the evidence was being collected.
        return if (activeState?.evidence !== channel) {
            sessionFailure("OpenIM evidence session retired")
        } else {
            result
        }
    }

    suspend fun fetchGroup(keyword: String) =
        currentMessenger()?.fetchGroup(keyword) ?: sessionFailure("OpenIM not connected")

    suspend fun removeMembers(
        groupId: String,
        userIds: List<String>,
    ) = mutex.withLock {
        currentMessenger()?.removeMember(groupId, userIds)
            ?: Result.failure(IllegalStateException("OpenIM messaging session is not connected"))
    }

    /**
     * Logout runs under NonCancellable so it completes during cancellation. ensureActive
     * afterwards rethrows a pending cancellation only once the old session is logged out and its
     * reference cleared.
     */
    suspend fun retireSession(session: SessionLifecycle) {
        // The old session is logged out even if the caller is being cancelled; failures are ignored.
        runCatching { withContext(NonCancellable) { session.logout() } }
        if (retainedSession === session) {
            retainedSession = null
        }
        coroutineContext.ensureActive()
    }

    fun resolveAddress(address: String): String {
        val host = hostOverride?.trim()?.takeIf { it.isNotBlank() } ?: return address
        return runCatching {
            val uri = URI(address)
            val loopbackHosts = setOf("127.0.0.1", "localhost", "::1")
            val uriHost = uri.host?.lowercase(Locale.ROOT)
            if (uriHost !in loopbackHosts) {
                address
            } else {
                URI(uri.scheme, uri.userInfo, host, uri.port, uri.path, uri.query, uri.fragment).toString()
            }
        }.getOrDefault(address)
    }
}
