/*
 * Checks verifyEvidence on a direct conversation. For the connected user it returns only that
 * user's messages. For another user it fails with the not-connected message. A call still pending
 * when disconnect runs fails with the retired-session message.
 */
package app.openim.session

import io.openim.android.sdk.ImServer
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvidenceTest {
    @Test
    fun verifiesForTheChannelUserUntilTheSessionRetires() {
        val f = SessionFixture()
        val bob = f.peer("Bob")
        f.connect()
        val target = f.direct(bob)
        ImServer.sendText(f.userId, bob, null, "deposit paid")
        ImServer.sendText(bob, f.userId, null, "received")

        @Suppress("UNCHECKED_CAST")
        val mine = f.run { f.session.verifyEvidence(target, f.userId) }.getOrThrow() as List<Message>
        assertEquals(listOf("deposit paid"), mine.map { it.textElem.content })
        val other = f.run { f.session.verifyEvidence(target, bob) }.exceptionOrNull()
        assertEquals("OpenIM messaging session is not connected", other?.message)

        // The verification starts in async and disconnect is launched beside it in the same
        // runBlocking, so the session retires before the verification can finish.
        val retired = runBlocking {
            val evidence = async { f.session.verifyEvidence(target, f.userId) }
            launch { f.session.disconnect() }
            evidence.await()
        }
        assertEquals("OpenIM evidence session retired", retired.exceptionOrNull()?.message)
    }
}
