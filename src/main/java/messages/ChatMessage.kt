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
        /** Without a conversation id, it follows OpenIM's rule: sg_group, or si_ with both users sorted. */
        fun of(message: Message, conversationId: String = ""): ChatMessage {
            val group = message.groupID?.ifBlank { null }
            val peer = message.recvID?.ifBlank { null }
            val id = conversationId.ifBlank {
                when {
                    group != null -> "sg_$group"
                    else -> listOf(message.sendID.orEmpty(), peer.orEmpty()).sorted().joinToString("_", "si_")
                }
            }
            val type = if (group != null) PeerType.GROUP else if (peer != null) PeerType.USER else PeerType.UNRESOLVED
            return ChatMessage(message.clientMsgID, id, type, group ?: peer, JsonUtil.toString(message))
        }
    }
}

interface MessageSendListener {
    fun onProgress(message: ChatMessage, progress: Long) {}

    fun onSuccess(message: ChatMessage)

    fun onError(message: ChatMessage, code: Int, error: String?)
}
