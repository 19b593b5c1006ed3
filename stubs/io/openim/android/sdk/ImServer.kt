// Stand-in for the OpenIM server behind the SDK (not served here): one process-wide in-memory store of
// users, tokens, logins, conversations, messages, groups and members. Other users act on it directly;
// the OpenIMClient logged in as a user hears what they do. Listeners are called after the store's lock.
package io.openim.android.sdk

import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.models.AdvancedMessage
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.ConversationReq
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.NotificationElem
import io.openim.android.sdk.models.SearchGroupsParam
import io.openim.android.sdk.models.SearchParams
import io.openim.android.sdk.models.SearchResult
import io.openim.android.sdk.models.SearchResultItem
import io.openim.android.sdk.models.TextElem
import io.openim.android.sdk.models.UserInfo
import io.openim.android.sdk.utils.JsonUtil
import java.util.UUID

class ImError(val code: Int, message: String) : RuntimeException(message)

object ImServer {
    const val ARGS = 1001
    const val NO_PERMISSION = 1002
    const val NOT_FOUND = 1004
    const val TOKEN_KICKED = 1506
    const val TOKEN_NOT_EXIST = 1507
    const val OWNER = 100
    const val ADMIN = 60
    const val MEMBER = 20

    class LoginSync(val pending: List<Message>, val changed: List<ConversationInfo>)

    private class Token(val userId: String) {
        var kicked = false
    }

    private class Conv(val owner: String, val id: String, val peer: String?, val groupId: String?) {
        var pinned = false
        var readSeq = 0
        var clearedSeq = 0
        var hidden = false
    }

    private class Group(val info: GroupInfo) {
        val members = LinkedHashMap<String, Int>()
    }

    private val lock = Any()
    private val users = HashMap<String, UserInfo>()
    private val tokens = HashMap<String, Token>()
    private val online = HashMap<String, OpenIMClient?>()
    private val inbox = HashMap<String, MutableList<Message>>()
    private val messages = HashMap<String, MutableList<Message>>()
    private val convs = LinkedHashMap<String, Conv>()
    private val groups = HashMap<String, Group>()

    private fun <T> tx(block: (MutableList<() -> Unit>) -> T): T {
        val notes = ArrayList<() -> Unit>()
        val result = synchronized(lock) { block(notes) }
        notes.forEach { it() }
        return result
    }

    private fun fail(code: Int, text: String): Nothing = throw ImError(code, text)

    private fun newId() = UUID.randomUUID().toString().replace("-", "")

    private fun copy(message: Message) = JsonUtil.toObj(JsonUtil.toString(message), Message::class.java)

    fun singleConversationId(a: String, b: String) = if (a < b) "si_${a}_$b" else "si_${b}_$a"

    /** Registers the user if new and issues a fresh token for it. */
    fun userToken(userId: String, nickname: String?): String = tx {
        if (userId.isBlank()) fail(ARGS, "user id is required")
        val user = users.getOrPut(userId) { UserInfo(userId, nickname) }
        if (nickname != null) user.nickname = nickname
        // Each token here is a random id that never expires and carries no claims; the OpenIM
        // server issues signed tokens that expire after its configured period.
        newId().also { tokens[it] = Token(userId) }
    }

    /** A login with one token kicks the user's other tokens and the device that used them. */
    fun login(userId: String, token: String, client: OpenIMClient?): LoginSync = tx { notes ->
        val record = tokens[token]
        if (record == null || record.userId != userId) fail(TOKEN_NOT_EXIST, "token does not exist")
        if (record.kicked) fail(TOKEN_KICKED, "token has been kicked")
        // A new login kicks every other token of the user, whatever device used it; the OpenIM
        // server chooses which sessions to kick by its configured multi-login policy, which can
        // keep sessions on other platforms.
        tokens.values.forEach { if (it !== record && it.userId == userId) it.kicked = true }
        val previous = online.put(userId, client)
        if (previous != null && previous !== client) notes += { previous.kicked(userId) }
        val pending = if (client != null) inbox.remove(userId).orEmpty() else emptyList()
        LoginSync(pending, visible(userId).filter { it.unreadCount > 0 })
    }

    fun logout(userId: String, client: OpenIMClient?) = tx {
        if (online[userId] === client) online.remove(userId)
    }

    fun send(from: String, message: Message, recvID: String?, groupID: String?): Message = tx { notes ->
        if (from !in users) fail(NOT_FOUND, "sender $from not found")
        val conversationId = if (!groupID.isNullOrBlank()) {
            role(group(groupID), from)
            "sg_$groupID"
        } else {
            if (recvID.isNullOrBlank() || recvID !in users) fail(NOT_FOUND, "receiver $recvID not found")
            conv(recvID, singleConversationId(from, recvID), from, null)
            conv(from, singleConversationId(from, recvID), recvID, null).id
        }
        val list = messages.getOrPut(conversationId) { ArrayList() }
        val stored = copy(message).apply {
            sendID = from
            this.recvID = if (groupID.isNullOrBlank()) recvID else null
            this.groupID = groupID?.ifBlank { null }
            if (clientMsgID.isNullOrBlank()) clientMsgID = newId()
            serverMsgID = newId()
            seq = list.size + 1
            sendTime = System.currentTimeMillis()
            status = 2
            senderNickname = users[from]?.nickname
        }
        list += stored
        audience(conversationId).forEach {
            it.hidden = false
            announce(it, if (it.owner == from) null else stored, notes)
        }
        copy(stored)
    }

    /** A text message from another user, as that user's device would send it. */
    fun sendText(from: String, recvID: String?, groupID: String?, text: String): Message =
        send(from, Message().apply { contentType = 101; textElem = TextElem().apply { content = text } }, recvID, groupID)

    private fun announce(conv: Conv, message: Message?, notes: MutableList<() -> Unit>) {
        val client = online[conv.owner]
        val info = info(conv)
        if (client == null) {
            // An offline owner gets a copy queued here, and the next login hands over the whole
            // queue and empties it; the OpenIM server instead keeps each message under its
            // conversation seq, and the SDK pulls the seqs it lacks when it reconnects.
            if (message != null) inbox.getOrPut(conv.owner) { ArrayList() } += copy(message)
            return
        }
        val delivered = message?.let(::copy)
        notes += {
            delivered?.let { client.newMessage(conv.owner, it) }
            client.conversationsChanged(conv.owner, listOf(info))
        }
    }

    private fun audience(conversationId: String) = convs.values.filter { it.id == conversationId }

    private fun conv(owner: String, id: String, peer: String?, groupId: String?) =
        convs.getOrPut("$owner/$id") { Conv(owner, id, peer, groupId) }

    private fun existing(owner: String, id: String) =
        convs["$owner/$id"] ?: fail(NOT_FOUND, "conversation $id not found")

    private fun seen(conv: Conv) = messages[conv.id].orEmpty().filter { it.seq > conv.clearedSeq }

    private fun info(conv: Conv) = ConversationInfo().apply {
        val list = seen(conv)
        val last = list.lastOrNull()
        conversationID = conv.id
        userID = conv.peer
        groupID = conv.groupId
        conversationType = if (conv.groupId != null) 3 else 1
        showName = conv.groupId?.let { groups[it]?.info?.groupName } ?: users[conv.peer]?.nickname
        unreadCount = list.count { it.seq > conv.readSeq && it.sendID != conv.owner }
        latestMsg = last?.let(JsonUtil::toString)
        latestMsgSendTime = last?.sendTime ?: 0L
        isPinned = conv.pinned
    }

    private fun visible(owner: String) = convs.values.filter { it.owner == owner && !it.hidden }.map(::info)
        .sortedWith(compareByDescending<ConversationInfo> { it.isPinned }.thenByDescending { it.latestMsgSendTime })

    fun conversations(userId: String): List<ConversationInfo> = tx { visible(userId) }

    fun conversation(userId: String, sourceId: String, sessionType: Int): ConversationInfo = tx {
        val conv = if (sessionType == 1) {
            if (sourceId !in users) fail(NOT_FOUND, "user $sourceId not found")
            conv(userId, singleConversationId(userId, sourceId), sourceId, null)
        } else {
            role(group(sourceId), userId)
            conv(userId, "sg_$sourceId", null, sourceId)
        }
        conv.hidden = false
        info(conv)
    }

    fun setConversation(userId: String, conversationId: String, req: ConversationReq): String = tx { notes ->
        val conv = existing(userId, conversationId)
        req.pinned?.let { conv.pinned = it }
        announce(conv, null, notes)
        ""
    }

    fun markRead(userId: String, conversationId: String): String = tx { notes ->
        val conv = existing(userId, conversationId)
        conv.readSeq = messages[conversationId]?.size ?: 0
        announce(conv, null, notes)
        ""
    }

    fun deleteConversation(userId: String, conversationId: String): String = tx {
        val conv = existing(userId, conversationId)
        conv.clearedSeq = messages[conversationId]?.size ?: 0
        conv.readSeq = conv.clearedSeq
        conv.hidden = true
        ""
    }

    /** The page of up to count messages before startClientMsgId (or the newest), oldest first. */
    fun history(userId: String, conversationId: String, startClientMsgId: String?, count: Int): AdvancedMessage = tx {
        val list = seen(existing(userId, conversationId))
        val end = if (startClientMsgId.isNullOrBlank()) list.size else list.indexOfFirst { it.clientMsgID == startClientMsgId }
        if (end < 0) fail(NOT_FOUND, "message $startClientMsgId not found")
        val start = maxOf(0, end - count)
        AdvancedMessage(list.subList(start, end).map(::copy))
    }

    fun find(userId: String, params: List<SearchParams>): SearchResult = tx {
        val items = params.map { param ->
            val ids = param.clientMsgIDList.orEmpty()
            SearchResultItem(seen(existing(userId, param.conversationID)).filter { it.clientMsgID in ids }.map(::copy))
        }.filter { it.messageList.isNotEmpty() }
        SearchResult(items)
    }

    /** The sender, or a group's owner or admin, turns a message into a revoke notice (2101). */
    fun revoke(userId: String, conversationId: String, clientMsgId: String): String = tx { notes ->
        existing(userId, conversationId)
        val message = messages[conversationId]?.firstOrNull { it.clientMsgID == clientMsgId }
            ?: fail(NOT_FOUND, "message $clientMsgId not found")
        val manager = message.groupID?.let { groups[it]?.members?.get(userId) ?: 0 >= ADMIN } ?: false
        if (message.sendID != userId && !manager) fail(NO_PERMISSION, "only the sender or a group manager may revoke")
        if (message.contentType == 2101) fail(ARGS, "message already revoked")
        val detail = mapOf(
            "revokerID" to userId,
            "sourceMessageSendID" to message.sendID,
            "clientMsgID" to clientMsgId,
            "revokeTime" to System.currentTimeMillis(),
        )
        message.contentType = 2101
        message.notificationElem = NotificationElem().apply { this.detail = JsonUtil.toString(detail) }
        message.textElem = null
        message.customElem = null
        audience(conversationId).forEach { announce(it, null, notes) }
        ""
    }

    private fun group(groupId: String) = groups[groupId] ?: fail(NOT_FOUND, "group $groupId not found")

    private fun role(group: Group, userId: String) =
        group.members[userId] ?: fail(NO_PERMISSION, "$userId is not a member of ${group.info.groupID}")

    private fun info(group: Group) = GroupInfo().apply {
        groupID = group.info.groupID
        groupName = group.info.groupName
        ownerUserID = group.info.ownerUserID
        memberCount = group.members.size
    }

    private fun member(group: Group, userId: String) = GroupMembersInfo(group.info.groupID, userId)

    private fun tell(group: Group, notes: MutableList<() -> Unit>, event: (OnGroupListener) -> Unit) {
        group.members.keys.forEach { user -> online[user]?.let { client -> notes += { client.groupEvent(user, event) } } }
    }

    fun createGroup(ownerId: String, groupId: String, name: String, memberIds: List<String>): GroupInfo = tx {
        // A blank group id fails here; the OpenIM server generates an id when the request gives
        // none.
        if (groupId.isBlank() || groupId in groups) fail(ARGS, "group id $groupId is taken or blank")
        (memberIds + ownerId).forEach { if (it !in users) fail(NOT_FOUND, "user $it not found") }
        val group = Group(GroupInfo().apply { groupID = groupId; groupName = name; ownerUserID = ownerId })
        group.members[ownerId] = OWNER
        memberIds.forEach { group.members.putIfAbsent(it, MEMBER) }
        groups[groupId] = group
        group.members.keys.forEach { conv(it, "sg_$groupId", null, groupId) }
        info(group)
    }

    fun setGroupInfo(userId: String, update: GroupInfo): String = tx { notes ->
        val group = group(update.groupID.orEmpty())
        if (role(group, userId) < ADMIN) fail(NO_PERMISSION, "only the owner or an admin may change the group")
        // Only the group name is taken from the update; the OpenIM server also applies the other
        // fields it is sent, such as the introduction, notification and face URL.
        update.groupName?.let { group.info.groupName = it }
        val changed = info(group)
        tell(group, notes) { it.onGroupInfoChanged(changed) }
        ""
    }

    fun groupsInfo(groupIds: List<String>): List<GroupInfo> = tx { groupIds.mapNotNull { id -> groups[id]?.let(::info) } }

    fun joinedGroups(userId: String): List<GroupInfo> = tx { groups.values.filter { userId in it.members }.map(::info) }

    fun searchGroups(userId: String, param: SearchGroupsParam): List<GroupInfo> = joinedGroups(userId).filter { group ->
        param.keywordList.any {
            (param.isSearchGroupID && group.groupID.orEmpty().contains(it, true)) ||
                (param.isSearchGroupName && group.groupName.orEmpty().contains(it, true))
        }
    }

    /** A page of all members (GroupMemberFilter.All, the only filter the app asks for). */
    fun members(userId: String, groupId: String, offset: Int, count: Int): List<GroupMembersInfo> = tx {
        val group = group(groupId)
        role(group, userId)
        group.members.keys.drop(offset).take(count).map { member(group, it) }
    }

    fun invite(userId: String, groupId: String, userIds: List<String>): String = tx { notes ->
        val group = group(groupId)
        role(group, userId)
        userIds.forEach { if (it !in users) fail(NOT_FOUND, "user $it not found") }
        userIds.filter { it !in group.members }.forEach { add(group, it, notes) }
        ""
    }

    private fun add(group: Group, userId: String, notes: MutableList<() -> Unit>) {
        group.members[userId] = MEMBER
        conv(userId, "sg_${group.info.groupID}", null, group.info.groupID).hidden = false
        val info = member(group, userId)
        tell(group, notes) { it.onGroupMemberAdded(info) }
    }

    fun kick(userId: String, groupId: String, userIds: List<String>): String = tx { notes ->
        val group = group(groupId)
        if (role(group, userId) < ADMIN) fail(NO_PERMISSION, "only the owner or an admin may remove members")
        userIds.forEach {
            val role = group.members[it] ?: fail(NOT_FOUND, "$it is not a member of $groupId")
            if (role == OWNER) fail(NO_PERMISSION, "the owner cannot be removed")
        }
        userIds.forEach { removed ->
            val info = member(group, removed)
            tell(group, notes) { it.onGroupMemberDeleted(info) }
            group.members.remove(removed)
        }
        ""
    }

    fun transfer(userId: String, groupId: String, newOwner: String): String = tx { notes ->
        val group = group(groupId)
        if (role(group, userId) != OWNER) fail(NO_PERMISSION, "only the owner may transfer the group")
        if (newOwner !in group.members) fail(NOT_FOUND, "$newOwner is not a member of $groupId")
        group.members[userId] = MEMBER
        group.members[newOwner] = OWNER
        group.info.ownerUserID = newOwner
        val changed = info(group)
        tell(group, notes) { it.onGroupInfoChanged(changed) }
        ""
    }

    fun join(userId: String, groupId: String): String = tx { notes ->
        val group = group(groupId)
        if (userId in group.members) fail(ARGS, "$userId is already a member of $groupId")
        // Joining makes the user a member at once; the OpenIM server turns a join into an
        // application that the owner or an admin must approve when the group's settings ask for
        // verification.
        add(group, userId, notes)
        ""
    }

    fun quit(userId: String, groupId: String): String = tx { notes ->
        val group = group(groupId)
        if (role(group, userId) == OWNER) fail(NO_PERMISSION, "the owner cannot quit; transfer or dismiss the group")
        val info = member(group, userId)
        tell(group, notes) { it.onGroupMemberDeleted(info) }
        group.members.remove(userId)
        ""
    }

    fun dismiss(userId: String, groupId: String): String = tx { notes ->
        val group = group(groupId)
        if (role(group, userId) != OWNER) fail(NO_PERMISSION, "only the owner may dismiss the group")
        val info = info(group)
        tell(group, notes) { it.onGroupDismissed(info) }
        groups.remove(groupId)
        ""
    }

    fun usersInfo(userIds: List<String>): List<UserInfo> = tx {
        userIds.mapNotNull { id -> users[id]?.let { UserInfo(it.userID, it.nickname) } }
    }
}
