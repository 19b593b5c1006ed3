package app.openim.session

import chat.SessionNotReadyException
import core.Services
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnConnListener
import io.openim.android.sdk.listener.OnConversationListener
import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.AdvancedMessage
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.SearchResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import messages.ChatMessage
import messages.MessageSendListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/** Resumes a bridged SDK call once; a call already cancelled is left alone. */
@Suppress("UNCHECKED_CAST")
internal fun CancellableContinuation<*>.settle(result: Result<Any?>) {
    if (isActive) (this as CancellableContinuation<Result<Any?>>).resume(result)
}

/** An SDK answer: "" (the SDK's answer to a command) becomes Unit, a history page its messages. */
class ResultCallback(val continuation: CancellableContinuation<*>, val kind: Int) : OnBase<Any?> {
    override fun onSuccess(data: Any?) =
        continuation.settle(Result.success(if (data is String) Unit else (data as? AdvancedMessage)?.messageList ?: data))

    override fun onError(code: Int, error: String?) = continuation.settle(Result.failure(OpenImException(code, error)))
}

/**
 * An answer for one target: a login for its handle (which must still be current), a history page for a
 * conversation, or a search for one message (the query's clientMsgId).
 */
class TargetedCallback(
    val continuation: CancellableContinuation<*>,
    val target: Any?,
    val kind: Int,
    val handle: SessionHandle? = null,
) : OnBase<Any?> {
    constructor(handle: SessionHandle?, continuation: CancellableContinuation<*>) : this(continuation, null, -1, handle)

    override fun onSuccess(data: Any?) {
        if (kind < 0 && !OpenImSdkSession.registry.isCurrent(handle)) {
            return continuation.settle(Result.failure(SessionNotReadyException()))
        }
        val value = when (data) {
            is String -> Unit
            is AdvancedMessage -> data.messageList
            is SearchResult -> data.findResultItems.flatMap { it.messageList }
                .firstOrNull { it.clientMsgID == (target as ChatMessage).clientMsgId }
            else -> data
        }
        continuation.settle(Result.success(value))
    }

    override fun onError(code: Int, error: String?) = continuation.settle(Result.failure(OpenImException(code, error)))
}

/** A named operation; a conversation answer must be the expected one when an id is given. */
class OperationCallback(
    val continuation: CancellableContinuation<*>,
    val operation: String,
    val expectedId: String? = null,
) : OnBase<Any?> {
    constructor(id: String, continuation: CancellableContinuation<*>) : this(continuation, "getOneConversation", id)

    override fun onSuccess(data: Any?) {
        if (data is ConversationInfo && !expectedId.isNullOrBlank() && data.conversationID != expectedId) {
            return continuation.settle(
                Result.failure(IllegalStateException("OpenIM conversation ${data.conversationID} is not $expectedId")),
            )
        }
        continuation.settle(Result.success(if (data is String) Unit else data))
    }

    override fun onError(code: Int, error: String?) =
        continuation.settle(Result.failure(OpenImException(code, "OpenIM $operation failed: $error")))
}

/** Kind 1 invites the members into the group, kind 0 removes them. */
class GroupMemberChange(val session: OpenImSdkSession, val kind: Int) : (OperationCallback, String, Collection<String>) -> Unit {
    override fun invoke(callback: OperationCallback, groupId: String, members: Collection<String>) {
        if (kind == 1) {
            session.client.groupManager.inviteUserToGroup(callback, groupId, null, members.toList())
        } else {
            session.client.groupManager.kickGroupMember(callback, groupId, null, members.toList())
        }
    }
}

/** The group of the identifier among the answered groups, while the session is still current. */
class GroupsInfoCallback(
    val continuation: CancellableContinuation<*>,
    val session: OpenImSdkSession,
    val identifier: String,
) : OnBase<List<GroupInfo>> {
    override fun onSuccess(data: List<GroupInfo>) {
        val group = data.firstOrNull { it.groupID == identifier }
        continuation.settle(
            when {
                !OpenImSdkSession.registry.isCurrent(session.session) -> Result.failure(SessionNotReadyException())
                group == null -> Result.failure(OpenImException(1004, "OpenIM group $identifier not found"))
                else -> Result.success(group)
            },
        )
    }

    override fun onError(code: Int, error: String?) = continuation.settle(Result.failure(OpenImException(code, error)))
}

/** A sent message of the session's own making (check-in, red packet, draft, attachment) as a ChatMessage. */
class SendCallback(val continuation: CancellableContinuation<*>, val target: ConversationTarget, val kind: Int) :
    OnMsgSendCallback {
    override fun onSuccess(message: Message) =
        continuation.settle(Result.success(ChatMessage.of(message, target.conversationId)))

    override fun onError(code: Int, error: String?) = continuation.settle(Result.failure(OpenImException(code, error)))
}

/** A sent ChatMessage: the listener hears progress and the outcome, the caller gets the sent copy. */
class MessageSendCallback(
    val message: ChatMessage,
    val continuation: CancellableContinuation<*>,
    val sendListener: MessageSendListener,
) : OnMsgSendCallback {
    override fun onProgress(progress: Long) = sendListener.onProgress(message, progress)

    override fun onSuccess(message: Message) {
        val sent = ChatMessage.of(message, this.message.conversationId)
        sendListener.onSuccess(sent)
        continuation.settle(Result.success(sent))
    }

    override fun onError(code: Int, error: String?) {
        sendListener.onError(message, code, error)
        continuation.settle(Result.failure(OpenImException(code, error)))
    }
}

/**
 * The SDK listener of a session (bound by SessionStartAction): connection, sync, conversation and group
 * events reach the session's callbacks; conversation and group changes also wait in the session cache
 * for pollEvents.
 */
class SdkListener(val kind: Int) : OnConnListener, OnConversationListener, OnGroupListener {
    @Volatile
    var session: OpenImSdkSession? = null

    override fun onConnectSuccess() {
        session?.setConnectionState(true, true)
    }

    override fun onConnectFailed(code: Int, error: String?) {
        session?.setConnectionState(false, true)
    }

    override fun onKickedOffline() {
        val session = session ?: return
        session.setConnectionState(false, true)
        session.onKicked?.invoke(session)
    }

    override fun onSyncServerStart() {
        session?.onSyncChanged?.invoke(true)
    }

    override fun onSyncServerFinish() {
        val session = session ?: return
        session.ready = true
        session.onSyncChanged?.invoke(false)
        session.onReadyChanged?.invoke(session.isReady())
    }

    override fun onConversationChanged(list: List<ConversationInfo>) =
        list.forEach { publish(it, it.conversationID, session?.onConversationChanged) }

    override fun onGroupInfoChanged(info: GroupInfo) = publish(info, info.groupID, session?.onGroupChanged)

    override fun onGroupDismissed(info: GroupInfo) = publish(info, info.groupID, session?.onGroupChanged)

    override fun onGroupMemberAdded(info: GroupMembersInfo) = publish(info, info.groupID, session?.onGroupChanged)

    override fun onGroupMemberDeleted(info: GroupMembersInfo) = publish(info, info.groupID, session?.onGroupChanged)

    private fun publish(event: Any, id: String?, callback: ((String) -> Unit)?) {
        if (session == null || id == null) return
        Services.current?.sessionCache?.let { cache ->
            synchronized(cache.lock) { (cache.pending ?: mutableListOf<Any>().also { cache.pending = it }).add(event) }
        }
        callback?.invoke(id)
    }
}

/**
 * New SDK messages, one at a time and in order on the session's dispatcher: a settings message is
 * taken by the session, every other one goes to the handler.
 */
class MessageListenerAdapter(
    dispatcher: CoroutineDispatcher,
    val session: OpenImSdkSession,
    val handler: (Any?) -> Unit,
) : OnAdvanceMsgListener {
    private val serial = dispatcher.limitedParallelism(1)

    override fun onRecvNewMessage(msg: Message) =
        serial.dispatch(EmptyCoroutineContext, Runnable { if (!session.handleSettingsMessage(msg)) handler(msg) })
}

/**
 * Unread reconciliation for a message the user has seen: when it is the conversation's latest, the
 * conversation is marked read. The result tells whether it was.
 */
class ReadReconciliation(
    val session: OpenImSdkSession,
    val target: ConversationTarget,
    val messageId: String,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val latest = session.loadLatestMessages(target, 1).getOrElse { return Result.failure(it) }
        if ((latest as List<*>).filterIsInstance<Message>().lastOrNull()?.clientMsgID != messageId) {
            return Result.success(false)
        }
        return session.markConversationRead(target).map { true }
    }
}
