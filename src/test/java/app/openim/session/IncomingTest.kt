/*
 * Checks that pushes from ImServer reach the session's listeners. These are the connection state,
 * incoming text, custom settings messages turned into UnreadRevision values, and a kick when the
 * same user logs in again elsewhere. Listeners are installed before connect, so the initial
 * connected event is captured.
 */
package app.openim.session

import io.openim.android.sdk.ImServer
import io.openim.android.sdk.models.CustomElem
import io.openim.android.sdk.models.Message
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomingTest {
    /**
     * Builds a custom message with contentType 110 whose extension and data are set directly on
     * its CustomElem.
     */
    private fun custom(extension: String, data: String) = Message().apply {
        contentType = 110
        customElem = CustomElem().also {
            it.extension = extension
            it.data = data
        }
    }

    @Test
    fun messagesSettingsConnectionAndKickReachTheirListeners() {
        val f = SessionFixture()
        val bob = f.peer("Bob")
        val connection = LinkedBlockingQueue<Any>()
        val kicked = LinkedBlockingQueue<Any>()
        // The `!!` makes a null connection or kick event throw, instead of queuing silently.
        f.session.connectionListener = { connection.add(it!!) }
        f.session.kickedListener = { kicked.add(it!!) }
        f.connect()
        val revisions = LinkedBlockingQueue<UnreadRevision>()
        f.sdk.onUnreadChanged = { revisions.add(it) }
        assertEquals(true, connection.poll())

        // Only this message yields a revision, because the settings tag is its extension. The next
        // one names the tag only in a "type" field of its data, and it is ignored, so its revision
        // -1 never appears.
        ImServer.send(bob, custom("rentebex-settings-v1", "{\"revision\":7}"), f.userId, null)
        ImServer.send(bob, custom("other", "{\"type\":\"rentebex-settings-v1\",\"revision\":-1}"), f.userId, null)
        // The test waits for this later text before checking revisions, relying on messages being
        // handled in send order.
        ImServer.sendText(bob, f.userId, null, "hi")
        assertEquals("hi", f.nextText())
        assertEquals(listOf(UnreadRevision(7)), revisions.toList())

        val session = f.session.currentSession()
        // Logging the same user in with a fresh token displaces the connected session.
        ImServer.login(f.userId, ImServer.userToken(f.userId, null), null)
        // The kick listener receives the displaced session itself. A false connection event
        // follows, and the session reports itself disconnected.
        assertEquals(session, kicked.poll(5, TimeUnit.SECONDS))
        assertEquals(false, connection.poll())
        assertFalse(session!!.isConnected())
    }
}
