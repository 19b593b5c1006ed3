/*
 * Checks that EventBuffer holds events until its state is ACTIVE and then passes each new event
 * straight to the listener. Only the first listener failure reaches its error callback. After
 * discard, queued and later events are dropped. A session fixture shows that failing deliveries of
 * the connect backlog are counted once.
 */
package app.openim.session

import app.buffer.EventBuffer
import io.openim.android.sdk.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BufferTest {
    @Test
    fun queuesUntilActiveThenDeliversAndReportsTheFirstFailureOnce() {
        val seen = mutableListOf<Any?>()
        var errors = 0
        val buffer = EventBuffer({ seen += it; if (it == "bad") error("bad event") }, { errors++ })
        buffer.enqueue("a")
        assertEquals(emptyList<Any?>(), seen)
        // Setting the state does not flush the queue: "a" stays queued while the later events go
        // straight to the listener.
        buffer.state = BufferState.ACTIVE
        listOf("b", "bad", "bad", "c").forEach(buffer::enqueue)
        assertEquals(listOf("b", "bad", "bad", "c"), seen)
        // Both "bad" events throw, yet the error callback runs only once.
        assertEquals(1, errors)
        assertEquals(listOf("a"), buffer.queue.toList())
    }

    @Test
    fun discardDropsQueuedAndLaterEvents() {
        val seen = mutableListOf<Any?>()
        val buffer = EventBuffer({ seen += it }, {})
        buffer.enqueue("a")
        // After discard, even events enqueued once the buffer is ACTIVE are neither queued nor
        // delivered.
        buffer.discard()
        buffer.state = BufferState.ACTIVE
        buffer.enqueue("b")
        assertTrue(buffer.queue.isEmpty())
        assertEquals(emptyList<Any?>(), seen)
    }

    @Test
    fun failingDeliveriesOfTheConnectBacklogAreReportedOnce() {
        val f = SessionFixture()
        val bob = f.peer("Bob")
        val carol = f.peer("Carol")
        ImServer.userToken(f.userId, null)
        ImServer.sendText(bob, f.userId, null, "one")
        ImServer.sendText(carol, f.userId, null, "two")
        // The listener throws for any String event, yet connect still succeeds and the fixture
        // records a single failure.
        f.session.eventListener = { if (it is String) error("listener failed") }
        assertTrue(f.connect().isSuccess)
        assertEquals(1, f.failures)
    }
}
