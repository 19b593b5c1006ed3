package app.openim.session

import io.openim.android.sdk.models.Message
import kotlinx.coroutines.yield
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** Tells a collection whether the session it runs for is still the current one. */
class SessionGuard(private val current: () -> Boolean) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<SessionGuard>

    fun isCurrent(): Boolean = current()
}

/** Lets other work on the session run before evidence is collected or judged. */
suspend fun awaitEvidenceTurn() = yield()

/**
 * Evidence for one user of a session: the messages that user sent in a conversation, collected only
 * while the session's guard is current.
 */
class EvidenceChannel(val messenger: OpenImApi, val userId: String) {
    suspend fun verify(target: ConversationTarget, userId: String): Result<Any?> {
        val guard = coroutineContext[SessionGuard]
        if (guard?.isCurrent() == false) return sessionFailure("OpenIM evidence session retired")
        val page = messenger.loadHistoryPage(target, 100).getOrElse { return Result.failure(it) }
        if (guard?.isCurrent() == false) return sessionFailure("OpenIM evidence session retired")
        return Result.success((page as List<*>).filterIsInstance<Message>().filter { it.sendID == userId })
    }
}
