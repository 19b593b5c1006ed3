// Stand-in for the app's business server (not here): it keeps the signed-in business user and its login
// generation and issues that user's OpenIM credential from ImServer, with addresses on this machine, as the JSON the app fetches.
package business

import io.openim.android.sdk.ImServer
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object BusinessServer {
    const val API_ADDRESS = "http://127.0.0.1:10002"
    const val WEBSOCKET_ADDRESS = "ws://127.0.0.1:10001"

    /** The account signed in on this device; a fresh one for each process. */
    @Volatile
    var signedInUserId: String? = UUID.randomUUID().toString()

    /** The generation of that account's sign-in; pushes sent for an earlier sign-in carry another. */
    @Volatile
    var signedInGeneration: String = System.currentTimeMillis().toString()

    /** The login generation of [businessUserId]'s sign-in, or null when that user is not signed in. */
    fun loginGeneration(businessUserId: String): String? = signedInGeneration.takeIf { businessUserId == signedInUserId }

    fun imCredential(): String {
        val businessUserId = checkNotNull(signedInUserId) { "no user is signed in" }
        val userId = businessUserId.replace("-", "")
        return buildJsonObject {
            put("businessUserId", businessUserId)
            put("userId", userId)
            put("imToken", ImServer.userToken(userId, "user-" + userId.take(6)))
            put("apiAddress", API_ADDRESS)
            put("websocketAddress", WEBSOCKET_ADDRESS)
        }.toString()
    }
}
