package messages

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object RevokeRules {
    /** A sender taking back their own message leaves no notice: hidden when revoker and original sender are the same user. */
    @JvmStatic
    fun shouldHide(revokerId: JsonElement, sourceSenderId: JsonElement): Boolean {
        val revoker = (revokerId as? JsonPrimitive)?.contentOrNull
        return !revoker.isNullOrBlank() && revoker == (sourceSenderId as? JsonPrimitive)?.contentOrNull
    }
}
