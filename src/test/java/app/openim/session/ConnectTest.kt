/*
 * Exercises session connection through SessionFixture against ImServer. Connect fetches a
 * credential and delivers messages sent beforehand in order. A stored credential is reused only
 * for its own user, and error 1506 leads to one retry. An incomplete credential or a failing
 * callback stops the attempt. A replaced or disconnected session is logged out.
 */
package app.openim.session

import io.openim.android.sdk.ImServer
import io.openim.android.sdk.OpenIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    @Test
    fun connectsWithAFetchedCredentialAndDeliversWhatArrivedMeanwhileInOrder() {
        val f = SessionFixture()
        val peer = f.peer("Bob")
        ImServer.userToken(f.userId, null)
        // These messages are sent before connect, so they form the backlog that connect must
        // deliver.
        listOf("one", "two", "three").forEach { ImServer.sendText(peer, f.userId, null, it) }

        assertTrue(f.connect().isSuccess)

        assertEquals(f.userId, f.session.currentUserId())
        assertTrue(f.session.currentSession()!!.isReady())
        assertEquals(f.businessId, f.container.credentialStore.load()!!.businessUserId)
        // The events queue starts with the direct conversation's id, and nextText then returns the
        // three texts in send order.
        assertEquals(f.direct(peer).conversationId, f.events.peek())
        assertEquals(listOf("one", "two", "three"), List(3) { f.nextText() })
    }

    @Test
    fun storedCredentialIsTriedFirstAndOnlyForTheSameUser() {
        val f = SessionFixture()
        f.connect()
        val token = f.container.credentialStore.load()!!.imToken
        // A second connect for the same fixture leaves the stored imToken unchanged, so the stored
        // credential was used rather than a new one fetched.
        assertTrue(f.connect().isSuccess)
        assertEquals(token, f.container.credentialStore.load()!!.imToken)

        val other = SessionFixture()
        // A separate fixture connects as its own user and stores its own business id.
        assertTrue(other.connect().isSuccess)
        assertEquals(other.userId, other.session.currentUserId())
        assertEquals(other.businessId, other.container.credentialStore.load()!!.businessUserId)
    }

    @Test
    fun error1506ClearsTheStoreAndRetriesOnce() {
        val f = SessionFixture()
        val calls = mutableListOf<String>()
        // The callback receives the business id. On its first call only, it logs the user in on
        // ImServer with a fresh token, which leads to error 1506. The store is then cleared and
        // the attempt retried, so the callback runs twice with the same id.
        val kickOnce: suspend (String) -> Unit = {
            if (calls.isEmpty()) ImServer.login(f.userId, ImServer.userToken(f.userId, null), null)
            calls += it
        }
        assertTrue(f.connect(kickOnce).isSuccess)
        assertEquals(listOf(f.businessId, f.businessId), calls)

        val g = SessionFixture()
        var attempts = 0
        // Logging in on every callback call makes the retry fail too, so the 1506 error surfaces
        // after exactly two attempts.
        val result = g.connect { attempts++; ImServer.login(g.userId, ImServer.userToken(g.userId, null), null) }
        assertEquals(1506, (result.exceptionOrNull() as OpenImException).code)
        assertEquals(2, attempts)
    }

    @Test
    fun incompleteCredentialOrFailingCallbackStopsTheAttempt() {
        val f = SessionFixture()
        // A stored credential with an empty string among its fields is treated as incomplete, so
        // the callback is called once to fetch a new one.
        f.container.credentialStore.save(OpenImCredential(f.businessId, f.userId, "", "http://localhost", "ws://localhost"))
        val calls = mutableListOf<String>()
        assertTrue(f.connect { calls += it }.isSuccess)
        assertEquals(1, calls.size)
        val active = f.session.currentSession()

        val failure = IllegalStateException("credential not wanted")
        // An exception thrown by the callback comes back as the failure itself, and the session
        // active before stays current and ready.
        assertSame(failure, f.connect { throw failure }.exceptionOrNull())
        assertSame(active, f.session.currentSession())
        assertTrue(active!!.isReady())
    }

    @Test
    fun replacedSessionIsLoggedOutAndDisconnectClearsTheStoreAndLogsOut() {
        val f = SessionFixture()
        f.connect()
        val first = f.session.currentSession()!!
        // Connecting again replaces the session, and the first session is logged out and no longer
        // ready.
        f.connect()
        val second = f.session.currentSession()!!
        assertNotSame(first, second)
        assertFalse(first.isLoggedIn())
        assertFalse(first.isReady())
        assertTrue(second.isReady())

        // After disconnect, the current session, the stored credential and the SDK's login user id
        // are all cleared.
        f.run { f.session.disconnect() }
        assertNull(f.session.currentSession())
        assertNull(f.container.credentialStore.load())
        assertFalse(second.isLoggedIn())
        assertNull(OpenIMClient.getInstance().loginUserID)
    }
}
