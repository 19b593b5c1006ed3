/*
 * Exercises the session's read side against ImServer. It covers the conversation list, a single
 * conversation, history paging, search, unread reconciliation, mark-read, user info and the
 * pending-event queue drained by pollEvents. A second test swaps the active messenger for one
 * whose markConversationRead never returns, and runs markRead on the Expired dispatcher, so the
 * timeout path is taken at once and shows up as a failed Result.
 */
package app.openim.session

import io.openim.android.sdk.ImServer
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.UserInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import messages.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadTest {
    /**
     * Unwraps a Result holding a message list into text contents, rethrowing if the call failed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun texts(result: Result<Any?>) = (result.getOrThrow() as List<Message>).map { it.textElem.content }

    @Test
    fun readsConversationsHistorySearchUnreadUsersAndPendingEvents() {
        val f = SessionFixture()
        val peer = f.peer("Bob")
        f.connect()
        // Drains the events queued by connect, so the later poll sees only what this test causes.
        f.run { f.session.pollEvents() }
        val target = f.direct(peer)
        // Keeps the server's copies of m1..m5, so their client ids can act as cursors and search
        // keys.
        val sent = (1..5).map { ImServer.sendText(peer, f.userId, null, "m$it") }

        @Suppress("UNCHECKED_CAST")
        val list = f.run { f.sdk.getConversationList() }.getOrThrow() as List<ConversationInfo>
        assertEquals(listOf(target.conversationId to 5), list.map { it.conversationID to it.unreadCount })
        val one = f.run { f.session.getConversation(target) }.getOrThrow() as ConversationInfo
        assertEquals("Bob", one.showName)
        // fetchMessages and listMessages return the newest n messages, oldest first: 2 gives m4,
        // m5, and 3 gives m3..m5.
        assertEquals(listOf("m4", "m5"), texts(f.run { f.session.fetchMessages(target, 2) }))
        assertEquals(listOf("m3", "m4", "m5"), texts(f.run { f.session.listMessages(target, 3) }))
        // With m4 as the cursor, the two messages before it come back, m2 and m3, and the cursor
        // itself is excluded.
        assertEquals(listOf("m2", "m3"), texts(f.run { f.session.loadHistoryFromCursor(target, sent[3].clientMsgID, 2) }))
        // A ChatMessage built from m2's server copy finds m2 again.
        val query = ChatMessage.of(sent[1], target.conversationId)
        assertEquals("m2", (f.run { f.sdk.searchMessages(query) }.getOrThrow() as Message).textElem.content)

        // reconcileUnread is false with m4 as cursor and true with m5, the newest message.
        assertEquals(false, f.run { f.sdk.reconcileUnread(target, sent[3].clientMsgID) }.getOrThrow())
        assertEquals(true, f.run { f.sdk.reconcileUnread(target, sent[4].clientMsgID) }.getOrThrow())
        // m6 arrives after reconciliation, yet markRead still brings the server's unread count to
        // 0.
        ImServer.sendText(peer, f.userId, null, "m6")
        assertTrue(f.run { f.session.markRead(target) }.isSuccess)
        assertEquals(0, ImServer.conversations(f.userId).single().unreadCount)

        @Suppress("UNCHECKED_CAST")
        val users = f.run { f.session.getUserInfo(peer) }.getOrThrow() as List<UserInfo>
        assertEquals(listOf("Bob"), users.map { it.nickname })
        @Suppress("UNCHECKED_CAST")
        val pending = f.run { f.session.pollEvents() }.getOrThrow() as List<Any>
        assertEquals(setOf(target.conversationId), pending.map { (it as ConversationInfo).conversationID }.toSet())
        assertEquals(0, (pending.last() as ConversationInfo).unreadCount)
        // A second poll returns an empty list, so each poll drains the queue.
        assertEquals(emptyList<Any>(), f.run { f.session.pollEvents() }.getOrThrow())
    }

    /** Runs in place and lets every timeout expire at once, so a 5 s wait takes no time. */
    @OptIn(InternalCoroutinesApi::class)
    private object Expired : CoroutineDispatcher(), Delay {
        /**
         * Returning false runs resumed coroutines in place on the calling thread.
         */
        override fun isDispatchNeeded(context: CoroutineContext) = false

        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

        /**
         * Any plain delay throws, so only the timeout path below can advance time.
         */
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            throw UnsupportedOperationException()

        /**
         * withTimeout registers its deadline through invokeOnTimeout. Running the block at once
         * cancels the guarded call immediately.
         */
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            block.run()
            return DisposableHandle {}
        }
    }

    @Test
    fun markReadFailsWhenTheSdkDoesNotAnswerInTime() {
        val f = SessionFixture()
        f.connect()
        val state = f.session.activeState!!
        // Delegates every OpenImApi call to the real SDK except markConversationRead, which
        // suspends until cancelled.
        val silent = object : OpenImApi by f.sdk {
            override suspend fun markConversationRead(target: ConversationTarget): Result<Unit> = awaitCancellation()
        }
        // Keeps the session, user id and buffer from the live state and swaps in only the silent
        // API.
        f.session.activeState = ActiveState(state.session, silent, state.userId, null, state.buffer)
        val result = runBlocking(Expired) { f.session.markRead(f.direct(f.peer("Bob"))) }
        // The timeout is reported through the failed Result's message, not thrown.
        assertEquals("OpenIM mark read timed out", result.exceptionOrNull()?.message)
    }
}
