package messages

import io.openim.android.sdk.models.Message
import io.openim.android.sdk.utils.JsonUtil

enum class PeerType { USER, GROUP, UNRESOLVED }

/** A message of a chat: its ids, its peer and the SDK message as JSON. */
data class ChatMessage(
    val clientMsgId: String?,
    val conversationId: String?,
    val peerType: PeerType,
    val peerId: String?,
    val rawJson: String?,
) {
    companion object {
        /** The ChatMessage of an SDK message in the given conversation: its peer is its group, else its receiver. */
        fun of(message: Message, conversationId: String?): ChatMessage {
            val group = message.groupID?.ifBlank { null }
            val peer = message.recvID?.ifBlank { null }
            val type = if (group != null) PeerType.GROUP else if (peer != null) PeerType.USER else PeerType.UNRESOLVED
            return ChatMessage(message.clientMsgID, conversationId, type, group ?: peer, JsonUtil.toString(message))
        }
    }
}

interface MessageSendListener {
    fun onProgress(message: ChatMessage, progress: Long) {}

    fun onSuccess(message: ChatMessage)

    fun onError(message: ChatMessage, code: Int, error: String?)
}
