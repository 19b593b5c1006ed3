package cards

import app.openim.session.OpenImMappers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import messages.SharedCardKind

/** A shared card as the chat shows it. */
class CustomMessageSummary(@JvmField val kind: SharedCardKind, @JvmField val displayText: String) {
    fun previewText(): String = displayText
}

/**
 * Shared contact and location cards. A card is tagged by its extension or, as settings messages
 * are, by the "type" field of its data.
 */
object SharedCards {
    const val CONTACT = "rentebex-contact-card-v1"
    const val LOCATION = "rentebex-location-card-v1"

    /** The card's summary, or null when the element is no card or lacks its name. */
    @JvmStatic
    fun parse(extension: String, data: String): CustomMessageSummary? {
        val fields = runCatching { OpenImMappers.json.parseToJsonElement(data) as? JsonObject }.getOrNull()
        fun text(key: String) = (fields?.get(key) as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
        val tag = if (extension == CONTACT || extension == LOCATION) extension else text("type")
        return when (tag) {
            CONTACT -> (text("nickname") ?: text("userID"))
                ?.let { CustomMessageSummary(SharedCardKind.CONTACT, "[名片] $it") }
            LOCATION -> (text("name") ?: text("address"))
                ?.let { CustomMessageSummary(SharedCardKind.LOCATION, "[位置] $it") }
            else -> null
        }
    }
}
