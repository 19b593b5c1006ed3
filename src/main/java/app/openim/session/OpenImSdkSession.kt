/*
 * Wraps the OpenIM Android SDK as a suspending chat session: most operations check the session,
 * validate and normalize their arguments, call the SDK client and resume the caller through a
 * callback object that yields a Result. A companion SessionRegistry shared by all instances holds
 * a single current entry, which initialize replaces under the registry lock. isReady, isConnected
 * and ensureInitialized consult that registry, so a replaced instance reports false or throws.
 * Connection and readiness flags and volatile listener fields carry state changes to observers,
 * and sign-out clears the shared session cache before releasing through the registry.
 */
package app.openim.session

import android.app.Application
import app.mapping.toOpenImMessage
import app.message.MediaAttachment
import app.model.OutgoingDraft
import app.model.SendOptions
import auth.LoginCallback
import callbacks.LoginCancellation
import callbacks.SessionStartAction
import chat.LoginState
import chat.RedPacket
import chat.SessionNotReadyException
import core.Services
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.enums.GroupMemberFilter
import io.openim.android.sdk.enums.ViewType
import io.openim.android.sdk.models.ConversationReq
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.SearchGroupsParam
import io.openim.android.sdk.models.SearchParams
import io.openim.android.sdk.utils.JsonUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import messages.ChatMessage
import messages.MessageSendListener
import messages.PeerType
import registry.RegistryEntry
import java.io.File
import kotlin.coroutines.resume

/**
 * OpenIM-backed chat session. SDK callbacks are bridged into suspending calls that return [Result].
 */
class OpenImSdkSession(
    val application: Application,
    val config: OpenImConfig,
) : OpenImApi, SessionLifecycle {
        /**
         * The SDK singleton from getInstance, so every instance of this class drives the same
         * client; only the registry decides which instance is current.
         */
        val client: OpenIMClient = OpenIMClient.getInstance()
        /**
         * Used only by reconcileUnread, to run its reconciliation on the Default dispatcher.
         */
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        /**
         * Per-instance object handed to each new SessionHandle as its owner in initialize.
         */
        val lock = Any()
        var initialized = false
        /**
         * Handle from the latest setup; null before setup and after a start that reported false,
         * and registry.isCurrent on it gates readiness, connection and ensureInitialized.
         */
        var session: SessionHandle? = null
        @Volatile
        var loggedIn = false
        var state: LoginState? = null
        var callback: LoginCallback? = null
        var listener: ConnectionListener? = null
        /**
         * Written by setConnectionState; isConnected and isReady trust it only while this session
         * is the registry's current one.
         */
        @Volatile
        var connected = false
        /**
         * Cleared whenever the connection drops; isReady needs it together with connected and a
         * current session.
         */
        @Volatile
        var ready = false
        /**
         * Volatile, so a listener assigned on one thread is seen by readers on other threads.
         */
        @Volatile
        var onReadyChanged: ((Boolean) -> Unit)? = null
        @Volatile
        var onConnectionChanged: ((Boolean) -> Unit)? = null
        /**
         * Receives the revisions that handleSettingsMessage parses from settings messages.
         */
        @Volatile
        var onUnreadChanged: ((UnreadRevision) -> Unit)? = null
        @Volatile
        var onMessageChanged: ((ChatMessage) -> Unit)? = null
        @Volatile
        var onSyncChanged: ((Boolean) -> Unit)? = null
        var onGroupChanged: ((String) -> Unit)? = null
        @Volatile
        var onConversationChanged: ((String) -> Unit)? = null
        @Volatile
        var onKicked: ((OpenImSdkSession) -> Unit)? = null

        companion object {
            /**
             * One registry for all instances, holding a single current entry and a generation
             * counter bumped on every setup.
             */
            val registry = SessionRegistry(0)
            /**
             * Unknown keys are ignored, so settings data with extra fields still parses.
             */
            val json = Json { ignoreUnknownKeys = true }
        }

        /**
         * Handles a settings custom message and publishes its revision.
         * Returns true when the message is a settings message.
         */
        fun handleSettingsMessage(message: Message): Boolean {
            // A message without a custom element is never a settings message.
            val customElem = message.customElem ?: return false
            // Parse failures become null instead of throwing, so a tagged message with bad data is
            // still claimed here but publishes nothing.
            val parsed = runCatching { json.parseToJsonElement(customElem.data).jsonObject }.getOrNull()
            // A message counts as a settings message when either the extension or the JSON "type"
            // field carries the settings tag, so both places must be kept in step when the tag
            // changes.
            if (customElem.extension != "rentebex-settings-v1") {
                val type = parsed?.get("type") as? JsonPrimitive
                if (type?.contentOrNull != "rentebex-settings-v1") {
                    return false
                }
            }
            // Example: data {"type":"rentebex-settings-v1","revision":7} under another extension
            // still qualifies; the primitive reads as "7", becomes 7 and publishes
            // UnreadRevision(7). The string "7" gives the same result.
            val revision = (parsed?.get("revision") as? JsonPrimitive)?.contentOrNull?.toLongOrNull()
            // A missing, non-numeric or negative revision still returns true and is swallowed;
            // only revisions 0 and above are published.
            if (revision != null && revision >= 0L) {
                onUnreadChanged?.invoke(UnreadRevision(revision))
            }
            return true
        }

        /**
         * Returns true with no setup when initialized is set and the session is still current.
         * Returns false only when a fresh start reports false, and throws on blank addresses, an
         * unusable data directory or a start that throws.
         */
        override fun initialize(): Boolean {
            // A new listener is built on every call, but it reaches the SDK only through the start
            // action when setup runs.
            val sdkListener = SdkListener(1)
            var started = true
            // Setup runs again when this instance never started or when another session has since
            // taken the shared registry slot.
            if (!initialized || !registry.isCurrent(session)) {
                require(config.apiAddress.isNotBlank() && config.webSocketAddress.isNotBlank()) {
                    "OpenIM API and WebSocket addresses are required"
                }
                val directory = File(config.dataDirectory)
                // mkdirs returns false for a directory that already exists, so only fail when the
                // path is still not a directory afterwards.
                if (!directory.mkdirs() && !directory.isDirectory) {
                    error("OpenIM data directory cannot be created")
                }
                // The new handle is owned by this instance's lock, not the registry's lock.
                val owner = lock
                // The start and release actions are built before the registry lock is taken; the
                // release action is stored with the new entry.
                val start = SessionStartAction(this, 14, sdkListener)
                val onRelease = SessionReleaseAction(this, 0)
                var handle: SessionHandle? = null
                // Replaces any previous session and starts a new one under the registry lock.
                synchronized(registry.lock) {
                    val previous = registry.current as RegistryEntry?
                    if (previous != null) {
                        // The previous entry is finished before the generation is bumped, so its
                        // release runs before the new handle exists.
                        registry.finish(previous, Unit)
                    }
                    // The generation grows by one for each replacement, including replacements
                    // whose start then fails.
                    registry.generation += 1L
                    val created = SessionHandle(owner)
                    handle = created
                    val entry = RegistryEntry(created, onRelease)
                    // The entry becomes current before start runs, so a failed start has to finish
                    // it again.
                    registry.current = entry
                    try {
                        // A start that reports false leaves no current session: the entry is
                        // finished and the handle cleared, which makes initialize return false.
                        if (!start(created)) {
                            registry.finish(entry, Unit)
                            handle = null
                        }
                    } catch (error: Throwable) {
                        // Cleanup failure is ignored so that the original start error is the one
                        // rethrown.
                        runCatching { registry.finish(entry, Unit) }
                        throw error
                    }
                }
                // Written after the registry lock is released; null after a failed start.
                session = handle
                if (handle == null) {
                    started = false
                }
            }
            return started
        }

        /**
         * Takes the handle as an argument so releaseSession can pass its own; logoutLocally goes
         * to the registry as a function reference, together with an empty lambda.
         */
        fun signOut(handle: SessionHandle?) {
            val services = Services.current
            if (services != null) {
                val cache = services.sessionCache
                // The cached session state is cleared under the cache's own lock before the
                // registry release, in signOut and logout alike; with no services, only the
                // release runs.
                synchronized(cache.lock) {
                    cache.current = null
                    cache.pending = null
                }
            }
            registry.release(handle, ::logoutLocally) { }
        }

        /**
         * Suspending counterpart of signOut: it clears the same cache fields, then waits on
         * registry.awaitRelease with a LogoutAction instead of calling release.
         */
        override suspend fun logout() {
            // Read before the cache is cleared, so the release targets the handle this instance
            // held on entry.
            val handle = session
            val services = Services.current
            if (services != null) {
                val cache = services.sessionCache
                synchronized(cache.lock) {
                    cache.current = null
                    cache.pending = null
                }
            }
            registry.awaitRelease(handle, LogoutAction(this, 0))
        }

        /**
         * Unlike sendMessage, a missing or replaced session makes ensureInitialized throw here
         * rather than come back as a failed Result.
         */
        override suspend fun login(credentials: LoginCredentials): Result<Unit> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            // Captured once, so the cancellation handler, the current-session check and the SDK
            // callback all see the same handle.
            val handle = session
            loggedIn = true
            // The cancellation handler is attached before login starts, so cancelling the caller
            // reaches the handle even while the SDK call is in flight.
            continuation.invokeOnCancellation(LoginCancellation(this, 1, handle))
            var started = true
            // The current-session check and the SDK login happen under the registry lock, so the
            // handle cannot be replaced in between.
            synchronized(registry.lock) {
                if (!registry.isCurrent(handle)) {
                    started = false
                } else {
                    // The SDK reports the outcome to a TargetedCallback built from the handle and
                    // the continuation; user id and token go in unchanged.
                    client.login(TargetedCallback(handle, continuation), credentials.userId, credentials.token)
                }
            }
            if (!started) {
                // A session replaced before login cancels the continuation, so the caller gets a
                // cancellation instead of a Result.
                continuation.cancel(null)
            }
        }

        /**
         * Invite and remove share changeGroupMembers and differ only in the operation label and
         * the GroupMemberChange variant passed as action.
         */
        override suspend fun syncMember(group: String, user: List<String>): Result<Unit> =
            changeGroupMembers("invite", group, user, GroupMemberChange(this, 1))

        override suspend fun removeMember(group: String, user: List<String>): Result<Unit> =
            changeGroupMembers("remove", group, user, GroupMemberChange(this, 0))

        suspend fun changeGroupMembers(
            operation: String,
            groupId: String,
            members: List<String>,
            action: (OperationCallback, String, Collection<String>) -> Unit,
        ): Result<Unit> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            val group = groupId.trim()
            // After mapping, blank entries are dropped and duplicates removed; if nothing is left,
            // the require below throws.
            val normalized = members
                .map { OpenImMappers.removeHyphens(it) }
                .filter { it.isNotBlank() }
                .distinct()
            // Failures of require here, like ensureInitialized, throw to the caller; they do not
            // come back as a failed Result.
            require(group.isNotBlank()) { "OpenIM group id is required" }
            require(normalized.isNotEmpty()) { "OpenIM group member list is required" }
            // The action gets the trimmed group id and the mapped, deduplicated members; the
            // OperationCallback is built from the continuation and the operation label.
            action(OperationCallback(continuation, operation), group, normalized)
        }

        /**
         * The conversation id goes to the SDK as given, without a blank check.
         */
        override suspend fun markConversationRead(target: ConversationTarget): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                client.messageManager.markConversationMessageAsRead(
                    target.conversationId,
                    ResultCallback(continuation, 6),
                )
            }

        /**
         * ReadReconciliation, built from this session, the target and the message id, is passed as
         * the block that runs on Dispatchers.Default.
         */
        suspend fun reconcileUnread(target: ConversationTarget, messageId: String): Result<Any?> =
            withContext(dispatcher, ReadReconciliation(this, target, messageId))

        override suspend fun sendCheckInMessage(
            target: ConversationTarget,
            payload: CheckInPayload,
        ): Result<ChatMessage> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            // Only the group id is passed below, with a null user id, so a direct-chat target is
            // rejected up front.
            require(target.groupId.isNotBlank()) { "check-in tips go to groups only" }
            // The payload is JSON-encoded with the shared Json instance and tagged
            // rentebex-checkin-v1; the third argument is a fixed text.
            val created = client.messageManager.createCustomMessage(
                json.encodeToString(CheckInPayload.serializer(), payload),
                "rentebex-checkin-v1",
                "\u7b7e\u5230",
            )
            // The user slot is null and target.groupId goes in untrimmed as the group recipient.
            client.messageManager.sendMessage(
                SendCallback(continuation, target, 0),
                created,
                null,
                target.groupId,
                OpenImMappers.createOfflinePushInfo(),
            )
        }

        override suspend fun sendRedPacket(
            target: ConversationTarget,
            packet: RedPacket,
        ): Result<ChatMessage> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            require(packet.id.isNotBlank()) { "red packet id is required" }
            // Blank ids become null in the send call below. Example: userId "" and groupId "g1"
            // send with a null user and "g1" as group; when both are set, both are passed.
            require(target.userId.isNotBlank() || target.groupId.isNotBlank()) {
                "OpenIM conversation recipient is required"
            }
            // The packet's count, amount, id, greeting and theme are copied positionally into the
            // payload.
            val payload = RedPacketPayload(
                packet.count,
                packet.amount,
                packet.id,
                packet.greeting,
                packet.theme,
            )
            // The encoded payload is tagged rentebex-red-packet-v1, with red-packet as the third
            // argument.
            val created = client.messageManager.createCustomMessage(
                json.encodeToString(
                    RedPacketPayload.serializer(),
                    payload
                ), "rentebex-red-packet-v1", "red-packet"
            )
            client.messageManager.sendMessage(
                SendCallback(continuation, target, 1),
                created,
                target.userId.ifBlank { null },
                target.groupId.ifBlank { null },
                OpenImMappers.createOfflinePushInfo(),
            )
        }

        /**
         * Failures come in two forms: a session that is not ready resumes with a failed Result of
         * SessionNotReadyException, while bad rawJson, ids or peer data make require throw.
         * ensureInitialized is not called; the initialized flag and isReady take its place.
         */
        override suspend fun sendMessage(
            message: ChatMessage,
            sendListener: MessageSendListener,
        ): Result<ChatMessage> = suspendCancellableCoroutine { continuation ->
            if (initialized && isReady()) {
                // rawJson must hold a serialized SDK message whose clientMsgID matches this
                // ChatMessage; a mismatch or blank id throws.
                val raw = requireNotNull(message.rawJson)
                // The message sent is the one rebuilt from rawJson, not one built from the
                // ChatMessage fields.
                val sdkMessage = JsonUtil.toObj(raw, Message::class.java)
                val clientMsgId = sdkMessage.clientMsgID
                require(clientMsgId == message.clientMsgId && clientMsgId != null && clientMsgId.isNotBlank())
                val peerType = message.peerType
                val peerId = message.peerId
                require(peerType != PeerType.UNRESOLVED && peerId != null && peerId.isNotBlank())
                // Readiness is checked again after parsing because connection callbacks can clear
                // it at any time.
                if (!isReady()) {
                    continuation.resume(Result.failure(SessionNotReadyException()))
                } else {
                    // USER puts peerId in the user slot and GROUP puts it in the group slot; any
                    // other resolved type leaves both null. MessageSendCallback gets the original
                    // ChatMessage and the listener alongside the continuation.
                    client.messageManager.sendMessage(
                        MessageSendCallback(message, continuation, sendListener),
                        sdkMessage,
                        if (peerType == PeerType.USER) peerId else null,
                        if (peerType == PeerType.GROUP) peerId else null,
                        OpenImMappers.createOfflinePushInfo(),
                    )
                }
            } else {
                continuation.resume(Result.failure(SessionNotReadyException()))
            }
        }

        /**
         * Only the pinned flag is set on a fresh ConversationReq, and conversationId is not
         * checked for blank.
         */
        override suspend fun setConversationPinned(
            conversationId: String,
            pinned: Boolean,
        ): Result<Unit> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            client.conversationManager.setConversation(
                ResultCallback(continuation, 9),
                conversationId,
                ConversationReq().apply { setPinned(pinned) },
            )
        }

        override suspend fun transferGroupOwner(
            groupId: String,
            newOwner: String,
        ): Result<Unit> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            val group = groupId.trim()
            // The new owner id goes through OpenImMappers.removeHyphens while the group id is only
            // trimmed; both must be non-blank afterwards.
            val owner = OpenImMappers.removeHyphens(newOwner)
            require(group.isNotBlank() && owner.isNotBlank()) {
                "OpenIM group and new owner are required"
            }
            client.groupManager.transferGroupOwner(
                ResultCallback(continuation, 10),
                group,
                owner,
            )
        }

        /**
         * The SDK result is typed Result<Any?>, and map { } drops its value to give Result<Unit>;
         * a failure passes through map unchanged.
         */
        override suspend fun createGroup(
            identifier: String,
            title: String,
        ): Result<Unit> = suspendCancellableCoroutine<Result<Any?>> { continuation ->
            ensureInitialized()
            // Blank checks run on the raw strings and the trimmed values are sent; whitespace
            // counts as blank, so "  " fails and " g1 " is sent as "g1".
            require(identifier.isNotBlank()) { "OpenIM group id is required" }
            require(title.isNotBlank()) { "OpenIM group title is required" }
            // Both lists are empty, so besides the callback only the group info and the login user
            // id are supplied.
            client.groupManager.createGroup(
                emptyList(),
                emptyList(),
                GroupInfo().apply {
                    groupID = identifier.trim()
                    groupName = title.trim()
                },
                client.loginUserID,
                ResultCallback(continuation, 11),
            )
        }.map { }

        /**
         * Same checks and trimming as createGroup, sent through setGroupInfo with only the id and
         * name set on the GroupInfo.
         */
        override suspend fun setGroupName(
            identifier: String,
            title: String,
        ): Result<Unit> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            require(identifier.isNotBlank()) { "OpenIM group id is required" }
            require(title.isNotBlank()) { "OpenIM group title is required" }
            client.groupManager.setGroupInfo(
                GroupInfo().apply {
                    groupID = identifier.trim()
                    groupName = title.trim()
                },
                ResultCallback(continuation, 11),
            )
        }

        /**
         * dismissGroup and quitGroup only trim and blank-check the id before calling the SDK.
         */
        override suspend fun dismissGroup(identifier: String): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                val group = identifier.trim()
                require(group.isNotBlank()) { "OpenIM group id is required" }
                client.groupManager.dismissGroup(
                    ResultCallback(continuation, 0),
                    group,
                )
            }

        override suspend fun quitGroup(identifier: String): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                val group = identifier.trim()
                require(group.isNotBlank()) { "OpenIM group id is required" }
                client.groupManager.quitGroup(
                    ResultCallback(continuation, 2),
                    group,
                )
            }

        /**
         * Shared by loadHistoryPage and loadHistoryBefore; start is null for the newest page and
         * an anchor message for older ones.
         */
        suspend fun loadHistory(
            target: ConversationTarget,
            start: Message?,
            count: Int,
        ): Result<Any?> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            require(target.conversationId.isNotBlank()) { "OpenIM conversation id is required" }
            // Count is clamped to at least 1, so 0 or -5 become 1 while 50 passes unchanged; the
            // result goes to a TargetedCallback that also holds the target.
            client.messageManager.getAdvancedHistoryMessageList(
                TargetedCallback(continuation, target, 1),
                target.conversationId,
                start,
                if (count < 1) 1 else count,
                ViewType.History,
            )
        }

        /**
         * Same request as loadHistoryPage with no start, but resumed through ResultCallback rather
         * than the TargetedCallback that loadHistory uses.
         */
        override suspend fun loadLatestMessages(
            target: ConversationTarget,
            count: Int,
        ): Result<Any?> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            require(target.conversationId.isNotBlank()) { "OpenIM conversation id is required" }
            client.messageManager.getAdvancedHistoryMessageList(
                ResultCallback(continuation, 1),
                target.conversationId,
                null,
                if (count < 1) 1 else count,
                ViewType.History,
            )
        }

        override suspend fun loadHistoryPage(
            conversation: ConversationTarget,
            count: Int
        ): Result<Any?> = loadHistory(conversation, null, count)

        /**
         * The most recent 50 messages, with no start anchor.
         */
        suspend fun loadRecentHistory(conversation: ConversationTarget): Result<Any?> =
            loadHistoryPage(conversation, 50)

        override suspend fun loadHistoryBefore(
            conversation: ConversationTarget,
            cursor: String,
            count: Int,
        ): Result<Any?> {
            // The cursor is checked but not trimmed, and it is the only field set on the anchor
            // message.
            require(cursor.isNotBlank()) { "OpenIM history cursor is required" }
            // A message with only clientMsgID set serves as the anchor that paging starts from.
            val start = Message()
            start.clientMsgID = cursor
            return loadHistory(conversation, start, count)
        }

        /**
         * Looks up one message by its conversation id and client message id; a null in either
         * makes requireNotNull throw before the SDK is called.
         */
        override suspend fun searchMessages(query: ChatMessage): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                val params = SearchParams()
                params.setConversationID(requireNotNull(query.conversationId))
                params.setClientMsgIDList(listOf(requireNotNull(query.clientMsgId)))
                client.messageManager.findMessageList(
                    TargetedCallback(continuation, query, 0),
                    listOf(params),
                )
            }

        override suspend fun getGroupsInfo(identifier: String): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                // The id is blank-checked but not trimmed; it goes both into the request list and
                // into GroupsInfoCallback together with this session.
                require(identifier.isNotBlank()) { "OpenIM group id is required" }
                client.groupManager.getGroupsInfo(
                    GroupsInfoCallback(continuation, this, identifier),
                    listOf(identifier),
                )
            }

        /**
         * Only peer reaches the SDK, after removeHyphens; id is handed to OperationCallback with
         * the continuation.
         */
        override suspend fun getDirectConversation(
            peer: String,
            id: String,
        ): Result<Any?> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            val user = OpenImMappers.removeHyphens(peer)
            require(user.isNotBlank()) { "OpenIM direct conversation user is required" }
            client.conversationManager.getOneConversation(
                OperationCallback(id, continuation),
                user,
                1,
            )
        }

        override suspend fun getJoinedGroups(): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                client.groupManager.getJoinedGroupList(ResultCallback(continuation, 5))
            }

        override suspend fun getGroupMembers(identifier: String): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                require(identifier.isNotBlank()) { "OpenIM group id is required" }
                // One page only: offset 0 and at most 1000 members, so larger groups come back
                // truncated.
                client.groupManager.getGroupMemberList(
                    ResultCallback(continuation, 4),
                    identifier,
                    GroupMemberFilter.All.value,
                    0,
                    1000,
                )
            }

        override suspend fun getConversationList(): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                client.conversationManager.getAllConversationList(ResultCallback(continuation, 3))
            }

        /**
         * Example: setConnectionState(false, true) clears connected and ready, then reports false
         * to both callbacks. setConnectionState(true, false) leaves ready as it was and fires only
         * onReadyChanged.
         */
        fun setConnectionState(connected: Boolean, notify: Boolean) {
            this.connected = connected
            // Losing the connection also clears readiness; reconnecting does not restore it, so
            // ready must be set again separately.
            if (!connected) {
                ready = false
            }
            if (notify) {
                // The value passed comes from isConnected, which also requires this session to be
                // current, so a replaced session reports false.
                onConnectionChanged?.invoke(isConnected())
            }
            // The readiness callback fires on every call, even when notify is false.
            onReadyChanged?.invoke(isReady())
        }

        /**
         * A session that another initialize has replaced reports not ready, even if its flags are
         * still set.
         */
        override fun isReady(): Boolean =
            registry.isCurrent(session) && connected && ready

        /**
         * Unlike isReady, this ignores the ready flag, so a session can be connected but not
         * ready.
         */
        override fun isConnected(): Boolean =
            registry.isCurrent(session) && connected

        /**
         * A session that never logged in only finishes its own registry entry and leaves the
         * session cache untouched.
         */
        override fun releaseSession() {
            // A logged-in session takes the full sign-out path, which clears the cache and logs
            // out through the registry.
            if (loggedIn) {
                signOut(session)
            } else {
                val handle = session
                synchronized(registry.lock) {
                    // The entry is finished only while it still holds this session's handle, so
                    // releasing a replaced session leaves the newer entry alone.
                    val current = registry.current as RegistryEntry?
                    if (current != null && current.handle == handle) {
                        registry.finish(current, Unit)
                    }
                }
            }
        }

        override fun ensureInitialized() {
            // Fails with IllegalStateException when setup never completed or another session now
            // holds the registry.
            check(initialized && registry.isCurrent(session)) { "OpenIM session has not been initialized" }
        }

        override fun isLoggedIn(): Boolean = loggedIn

        override suspend fun sendDraft(
            draft: OutgoingDraft,
            options: SendOptions,
        ): Result<ChatMessage> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            val target = draft.target
            // Only the draft's target is validated here; the message itself comes from
            // toOpenImMessage.
            require(target.userId.isNotBlank() || target.groupId.isNotBlank()) {
                "OpenIM conversation recipient is required"
            }
            // toOpenImMessage receives the SDK's text and custom message factories as function
            // references.
            val created = toOpenImMessage(
                draft,
                client.messageManager::createTextMessage,
                client.messageManager::createCustomMessage,
            )
            client.messageManager.sendMessage(
                SendCallback(continuation, target, 2),
                created,
                target.userId.ifBlank { null },
                target.groupId.ifBlank { null },
                OpenImMappers.createOfflinePushInfo(),
            )
        }

        override suspend fun sendAttachment(
            target: ConversationTarget,
            attachment: MediaAttachment,
        ): Result<ChatMessage> = suspendCancellableCoroutine { continuation ->
            ensureInitialized()
            require(attachment.url.isNotBlank()) { "attachment url is required" }
            require(target.userId.isNotBlank() || target.groupId.isNotBlank()) {
                "OpenIM conversation recipient is required"
            }
            // The attachment fields are copied positionally into MediaPayload, whose JSON goes out
            // tagged rentebex-media-v1 with the attachment name as the third argument.
            val payload = MediaPayload(
                attachment.mediaType,
                attachment.url,
                attachment.name,
                attachment.mimeType,
                attachment.size,
                attachment.duration,
                attachment.width,
                attachment.height,
            )
            val created = client.messageManager.createCustomMessage(
                json.encodeToString(MediaPayload.serializer(), payload),
                "rentebex-media-v1",
                attachment.name,
            )
            client.messageManager.sendMessage(
                SendCallback(continuation, target, 3),
                created,
                target.userId.ifBlank { null },
                target.groupId.ifBlank { null },
                OpenImMappers.createOfflinePushInfo(),
            )
        }

        override suspend fun recallMessage(draft: OutgoingDraft): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                val clientMsgId = draft.clientMsgId
                // require leaves clientMsgId smart-cast to non-null, so it can be passed straight
                // to revokeMessage.
                require(!clientMsgId.isNullOrBlank()) { "OpenIM message id is required" }
                require(draft.target.conversationId.isNotBlank()) { "OpenIM conversation id is required" }
                client.messageManager.revokeMessage(
                    ResultCallback(continuation, 8),
                    draft.target.conversationId,
                    clientMsgId,
                )
            }

        override suspend fun deleteConversation(conversationId: String): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                // The conversation id is blank-checked but not trimmed before the SDK call.
                require(conversationId.isNotBlank()) { "OpenIM conversation id is required" }
                client.conversationManager.deleteConversationAndDeleteAllMsg(
                    ResultCallback(continuation, 12),
                    conversationId,
                )
            }

        override suspend fun getUserInfo(userId: String): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                // One user per call: the id goes through removeHyphens and is sent as a
                // single-element list.
                val user = OpenImMappers.removeHyphens(userId)
                require(user.isNotBlank()) { "OpenIM user id is required" }
                client.userInfoManager.getUsersInfo(ResultCallback(continuation, 13), listOf(user))
            }

        /**
         * The conversation and group events that arrived since the last poll, oldest first.
         */
        override suspend fun pollEvents(): Result<Any?> {
            // The check runs before the cache lookup, so an uninitialized session throws even when
            // there are no Services.
            ensureInitialized()
            val cache = Services.current?.sessionCache ?: return Result.success(emptyList<Any>())
            // Reading and clearing pending happen under one lock, so each batch is returned once;
            // a second poll with nothing new gets an empty list.
            return Result.success(synchronized(cache.lock) { cache.pending.orEmpty().also { cache.pending = null } })
        }

        override suspend fun joinGroup(identifier: String, reason: String): Result<Unit> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                // Only the group id is trimmed and checked; the reason text is passed unchanged.
                val group = identifier.trim()
                require(group.isNotBlank()) { "OpenIM group id is required" }
                client.groupManager.joinGroup(ResultCallback(continuation, 7), group, reason, 3)
            }

        override suspend fun fetchGroup(keyword: String): Result<Any?> =
            suspendCancellableCoroutine { continuation ->
                ensureInitialized()
                // The trimmed keyword is sent as a one-element list inside SearchGroupsParam.
                val query = keyword.trim()
                require(query.isNotBlank()) { "OpenIM group keyword is required" }
                client.groupManager.searchGroups(
                    ResultCallback(continuation, 14),
                    SearchGroupsParam(listOf(query), true, true),
                )
            }
    }
