/*
 * Immutable records for groups, conversations and messages, plus a helper that trims a group's
 * extra field. A conversation points to its latest message by sequence number and both message
 * ids. A message holds text, optional media and packet fields, status, sequence and read flag.
 */
package app.openim.session

data class GroupEntity(
    val memberCount: Int,
    val groupId: String,
    val name: String,
    val ownerId: String,
    val ex: String,
)

data class LatestMessageRef(val seq: Int, val clientMsgId: String, val serverMsgId: String)

data class ConversationEntity(
    val conversationId: String,
    val userId: String,
    val groupId: String,
    val showName: String,
    val unreadCount: Int,
    val isGroup: Boolean,
    val preview: String,
    val latestMsgSendTime: Long,
    val draft: String,
    val latestMessage: LatestMessageRef,
    val isPinned: Boolean,
)

/**
 * The media fields mirror MediaPayload's fields, and only url, name and the packet fields are
 * nullable here beyond them.
 */
data class MessageEntity(
    val conversationId: String,
    val clientMsgId: String,
    val serverMsgId: String,
    val sendId: String,
    val recvId: String,
    val groupId: String,
    val content: String,
    val sendTime: Long,
    val messageType: String,
    val mediaUrl: String?,
    val mediaName: String?,
    val mediaMimeType: String?,
    val mediaSize: Long?,
    val mediaDuration: Long?,
    val mediaWidth: Int?,
    val mediaHeight: Int?,
    val packetId: String?,
    val packetAmount: Long?,
    val packetCount: Int?,
    val packetGreeting: String?,
    val status: Int,
    val seq: Int,
    val senderNickname: String,
    val ex: String?,
    val isRead: Boolean,
)

object GroupExtras {
    /** The group's extra field as stored: null becomes "", surrounding blanks are dropped. */
    @JvmStatic
    fun normalize(ex: String?): String = ex?.trim().orEmpty()
}
