package app.message

/** A file already uploaded to url; its kind ("image", "video" or "file") follows from its MIME type. */
data class MediaAttachment(
    val url: String,
    val name: String,
    val mimeType: String,
    val size: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val duration: Long? = null,
) {
    val mediaType: String
        get() = when {
            mimeType.startsWith("image/") -> "image"
            mimeType.startsWith("video/") -> "video"
            else -> "file"
        }
}

class SessionMismatchException : IllegalStateException("The draft's sender is not the signed-in OpenIM user")
