package app.openim.session

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Data of a "rentebex-voice-v1" custom message; duration in milliseconds. */
@Serializable
class VoicePayload(
    @JvmField val url: String,
    @JvmField val duration: Long,
    @JvmField val name: String = "",
    @JvmField val mimeType: String? = null,
    @JvmField val size: Long? = null,
)

object VoicePayloads {
    /** The voice codec, kept apart from [OpenImMappers.json]. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** A voice payload plays only with an address and a positive length. */
    @JvmStatic
    fun isValid(payload: VoicePayload): Boolean = payload.url.isNotBlank() && payload.duration > 0L
}

/** Outcomes of reading a custom element as voice: parsed, invalid voice, or no voice at all. */
class VoiceParsed(@JvmField val payload: VoicePayload)

object VoiceInvalid

object NotVoice
