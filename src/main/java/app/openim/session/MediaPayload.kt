package app.openim.session

import kotlinx.serialization.Serializable

/** Data of a "rentebex-media-v1" custom message; mediaType is "image", "video" or "file". */
@Serializable
class MediaPayload(
    @JvmField val mediaType: String,
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val mimeType: String? = null,
    @JvmField val size: Long? = null,
    @JvmField val duration: Long? = null,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
)
