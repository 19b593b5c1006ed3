/*
 * Shared setup for the session tests. It takes the container's OpenIM session from the Robolectric
 * application, signs a random business user in on BusinessServer, and queues every session event.
 * Peers are registered on ImServer under random hyphen-free ids. run and connect block on suspend
 * calls, so each test proceeds strictly in sequence.
 */
package app.openim.session

import business.BusinessServer
import com.rentebex.android.RentebexApplication
import io.openim.android.sdk.ImServer
import io.openim.android.sdk.models.Message
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The container's session for a freshly signed-in business user, and peers who act on the server. */
class SessionFixture {
    val container = (RuntimeEnvironment.getApplication() as RentebexApplication).container
    val session = container.openImSession
    /**
     * A random UUID serves as the business id and is set as BusinessServer's signed-in user.
     */
    val businessId = UUID.randomUUID().toString().also { BusinessServer.signedInUserId = it }
    /**
     * The IM user id is the business id without hyphens.
     */
    val userId = businessId.replace("-", "")
    val events = LinkedBlockingQueue<Any>()
    var failures = 0

    init {
        // Installed at construction so nothing sent during connect is missed. A null event throws.
        session.eventListener = { events.add(it!!) }
    }

    /**
     * A getter, so each access reads whichever messenger is current. The cast fails if that
     * messenger is not an OpenImSdkSession.
     */
    val sdk get() = session.currentMessenger() as OpenImSdkSession

    /**
     * Each failure reported by connect increments failures.
     */
    fun connect(onCredentialReady: suspend (String) -> Unit = {}) =
        runBlocking { session.connect({ failures++ }, onCredentialReady) }

    /**
     * Registers a fresh hyphen-free id on ImServer with the given nickname and returns the id.
     */
    fun peer(name: String) = UUID.randomUUID().toString().replace("-", "").also { ImServer.userToken(it, name) }

    fun direct(peer: String) = ConversationTarget(ImServer.singleConversationId(userId, peer), userId = peer)

    /** The next delivered SDK message's text, skipping other events. */
    fun nextText(): String? {
        while (true) {
            // Gives up and returns null after 5 seconds without any event.
            val event = events.poll(5, TimeUnit.SECONDS) ?: return null
            if (event is Message) return event.textElem?.content
        }
    }

    fun <T> run(block: suspend () -> T): T = runBlocking { block() }
}
