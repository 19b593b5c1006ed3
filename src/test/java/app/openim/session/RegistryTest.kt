/*
 * Checks that OpenImSdkSession.registry holds one current SDK session. Initialising a new session
 * takes the slot, and the replaced one stops working. Releasing the current session, or an
 * initialise that fails, leaves the slot empty.
 */
package app.openim.session

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistryTest {
    /**
     * The HTTP API goes to port 10002 and the websocket to 10001 on the given host. The
     * container's SDK data directory is shared.
     */
    private fun config(f: SessionFixture, host: String) =
        OpenImConfig("http://$host:10002", "ws://$host:10001", f.container.sdkDataDir)

    @Test
    fun aNewSessionTakesTheSlotAndTheReplacedOneStopsWorking() {
        val f = SessionFixture()
        f.connect()
        val first = f.sdk
        // A second session is created alongside the one the fixture connected.
        val second = OpenImSdkSession(f.container.application, config(f, "localhost"))
        assertTrue(second.initialize())

        // The replaced session reports not ready, not connected and not logged in. Its calls throw
        // IllegalStateException instead of returning a failed Result.
        assertFalse(first.isReady() || first.isConnected() || first.isLoggedIn())
        assertThrows(IllegalStateException::class.java) { f.run { first.getJoinedGroups() } }
        // Releasing the replaced session leaves the new one current; releasing the current one
        // clears the slot.
        first.releaseSession()
        assertTrue(OpenImSdkSession.registry.isCurrent(second.session))
        second.releaseSession()
        assertNull(OpenImSdkSession.registry.current)
    }

    @Test
    fun aStartTheSdkRefusesLeavesNoCurrentSession() {
        val f = SessionFixture()
        f.connect()
        // The SDK refuses to start against this host, so initialize returns false.
        val remote = OpenImSdkSession(f.container.application, config(f, "im.example.org"))
        assertFalse(remote.initialize())
        assertNull(OpenImSdkSession.registry.current)
        // The fixture's earlier session is no longer ready either, so the failed start still
        // displaced it.
        assertFalse(f.sdk.isReady())
    }
}
