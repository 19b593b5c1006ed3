package app.openim.session

import app.routing.AddressRouter
import business.BusinessServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** What the business server issues for OpenIM: the business and OpenIM user, the token and addresses. */
@Serializable
data class OpenImCredential(
    val businessUserId: String,
    val userId: String,
    val imToken: String,
    val apiAddress: String,
    val websocketAddress: String,
)

interface CredentialSource {
    suspend fun fetchCredential(): Result<OpenImCredential>

    fun currentBusinessUserId(): String?
}

/** Fetches the signed-in user's OpenIM credential from the business server. */
class CredentialRepository : CredentialSource {
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun fetchCredential(): Result<OpenImCredential> = withContext(Dispatchers.IO) {
        runCatching {
            val fetched = json.decodeFromString(OpenImCredential.serializer(), BusinessServer.imCredential())
            fetched.copy(
                apiAddress = AddressRouter.route(fetched.apiAddress),
                websocketAddress = AddressRouter.route(fetched.websocketAddress),
            )
        }
    }

    override fun currentBusinessUserId(): String? = BusinessServer.signedInUserId
}
