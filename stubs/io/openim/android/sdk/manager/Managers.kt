// Stand-ins for the OpenIM Android SDK managers (the SDK is not served here): each call is answered by
// ImServer, the in-memory server, as the logged-in user, through the given callback.
package io.openim.android.sdk.manager

import io.openim.android.sdk.ImError
import io.openim.android.sdk.ImServer
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.enums.ViewType
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnConversationListener
import io.openim.android.sdk.listener.OnGroupListener
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.AdvancedMessage
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.ConversationReq
import io.openim.android.sdk.models.CustomElem
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.OfflinePushInfo
import io.openim.android.sdk.models.SearchGroupsParam
import io.openim.android.sdk.models.SearchParams
import io.openim.android.sdk.models.SearchResult
import io.openim.android.sdk.models.TextElem
import io.openim.android.sdk.models.UserInfo
import java.util.UUID

class MessageManager internal constructor(private val client: OpenIMClient) {
    fun setAdvancedMsgListener(listener: OnAdvanceMsgListener) {
        client.msgListener = listener
    }

    fun createTextMessage(text: String): Message = create(101).apply { textElem = TextElem().apply { content = text } }

    fun createCustomMessage(data: String, extension: String, description: String): Message = create(110).apply {
        customElem = CustomElem().also {
            it.data = data
            it.extension = extension
            it.description = description
        }
    }

    private fun create(type: Int) = Message().apply {
        clientMsgID = UUID.randomUUID().toString().replace("-", "")
        contentType = type
        status = 1
        sendID = client.loginUserID
        sendTime = System.currentTimeMillis()
    }

    fun sendMessage(
        callback: OnMsgSendCallback,
        message: Message,
        recvUid: String?,
        groupID: String?,
        offlinePushInfo: OfflinePushInfo?,
    ) {
        // offlinePushInfo is ignored here, while the SDK passes it on with the send. onProgress is
        // called once, with 100, after ImServer accepts the message.
        val uid = client.loginUserID ?: return callback.onError(OpenIMClient.NOT_LOGGED_IN, "OpenIM user is not logged in")
        val sent = try {
            ImServer.send(uid, message, recvUid, groupID)
        } catch (e: ImError) {
            message.status = 3
            return callback.onError(e.code, e.message)
        }
        callback.onProgress(100)
        callback.onSuccess(sent)
    }

    fun markConversationMessageAsRead(conversationID: String, callback: OnBase<String>) =
        client.call(callback) { ImServer.markRead(it, conversationID) }

    /**
     * viewType is ignored here, unlike the SDK, which passes it on with the query.
     */
    fun getAdvancedHistoryMessageList(
        callback: OnBase<AdvancedMessage>,
        conversationID: String,
        startMsg: Message?,
        count: Int,
        viewType: ViewType,
    ) = client.call(callback) { ImServer.history(it, conversationID, startMsg?.clientMsgID, count) }

    fun findMessageList(callback: OnBase<SearchResult>, params: List<SearchParams>) =
        client.call(callback) { ImServer.find(it, params) }

    fun revokeMessage(callback: OnBase<String>, conversationID: String, clientMsgID: String) =
        client.call(callback) { ImServer.revoke(it, conversationID, clientMsgID) }
}

class ConversationManager internal constructor(private val client: OpenIMClient) {
    fun setOnConversationListener(listener: OnConversationListener) {
        client.convListener = listener
    }

    fun getAllConversationList(callback: OnBase<List<ConversationInfo>>) =
        client.call(callback) { ImServer.conversations(it) }

    fun getOneConversation(callback: OnBase<ConversationInfo>, sourceId: String, sessionType: Int) =
        client.call(callback) { ImServer.conversation(it, sourceId, sessionType) }

    fun setConversation(callback: OnBase<String>, conversationID: String, req: ConversationReq) =
        client.call(callback) { ImServer.setConversation(it, conversationID, req) }

    fun deleteConversationAndDeleteAllMsg(callback: OnBase<String>, conversationID: String) =
        client.call(callback) { ImServer.deleteConversation(it, conversationID) }
}

class GroupManager internal constructor(private val client: OpenIMClient) {
    fun setOnGroupListener(listener: OnGroupListener) {
        client.groupListener = listener
    }

    fun setGroupInfo(info: GroupInfo, callback: OnBase<String>) = client.call(callback) { ImServer.setGroupInfo(it, info) }

    /** Creates the group of the info's id and name, owned by the given user, with the members (admins unused). */
    fun createGroup(
        memberUserIDs: List<String>,
        adminUserIDs: List<String>,
        info: GroupInfo,
        ownerUserID: String?,
        callback: OnBase<GroupInfo>,
    ) = client.call(callback) {
        // adminUserIDs never reach the server here, and a null owner becomes an empty user ID.
        ImServer.createGroup(ownerUserID.orEmpty(), info.groupID.orEmpty(), info.groupName.orEmpty(), memberUserIDs)
    }

    fun getGroupsInfo(callback: OnBase<List<GroupInfo>>, groupIds: List<String>) =
        client.call(callback) { ImServer.groupsInfo(groupIds) }

    fun getJoinedGroupList(callback: OnBase<List<GroupInfo>>) = client.call(callback) { ImServer.joinedGroups(it) }

    fun searchGroups(callback: OnBase<List<GroupInfo>>, param: SearchGroupsParam) =
        client.call(callback) { ImServer.searchGroups(it, param) }

    /**
     * filter is ignored here, so the result does not depend on it, unlike the SDK, which passes it
     * on.
     */
    fun getGroupMemberList(callback: OnBase<List<GroupMembersInfo>>, groupId: String, filter: Int, offset: Int, count: Int) =
        client.call(callback) { ImServer.members(it, groupId, offset, count) }

    /**
     * reason is ignored here by invite, kick and join, and join drops joinSource too, while the
     * SDK sends them with the request.
     */
    fun inviteUserToGroup(callback: OnBase<String>, groupId: String, reason: String?, uidList: List<String>) =
        client.call(callback) { ImServer.invite(it, groupId, uidList) }

    fun kickGroupMember(callback: OnBase<String>, groupId: String, reason: String?, uidList: List<String>) =
        client.call(callback) { ImServer.kick(it, groupId, uidList) }

    fun transferGroupOwner(callback: OnBase<String>, groupId: String, uid: String) =
        client.call(callback) { ImServer.transfer(it, groupId, uid) }

    fun joinGroup(callback: OnBase<String>, groupId: String, reason: String?, joinSource: Int) =
        client.call(callback) { ImServer.join(it, groupId) }

    fun quitGroup(callback: OnBase<String>, groupId: String) = client.call(callback) { ImServer.quit(it, groupId) }

    fun dismissGroup(callback: OnBase<String>, groupId: String) = client.call(callback) { ImServer.dismiss(it, groupId) }
}

class UserInfoManager internal constructor(private val client: OpenIMClient) {
    fun getUsersInfo(callback: OnBase<List<UserInfo>>, uidList: List<String>) =
        client.call(callback) { ImServer.usersInfo(uidList) }
}
