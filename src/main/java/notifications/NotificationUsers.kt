package notifications

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Names of the members a group notification's detail lists (OpenIM group member objects). */
object NotificationUsers {
    /** The trimmed nickname of the member under [key], or null when it has none. */
    @JvmStatic
    fun displayName(detail: JsonObject, key: String): String? = nameOf(detail[key] as? JsonObject)

    /** The named members of the list under [key], joined with "、"; "" when none has a name. */
    @JvmStatic
    fun displayNames(detail: JsonObject, key: String): String =
        (detail[key] as? JsonArray).orEmpty().mapNotNull { nameOf(it as? JsonObject) }.joinToString("、")

    private fun nameOf(member: JsonObject?): String? =
        (member?.get("nickname") as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
}
