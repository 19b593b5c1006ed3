// Stand-in for the OpenIM Android SDK's listener and callback interfaces (the SDK is not served here).
package io.openim.android.sdk.listener

import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.Message

interface OnBase<in T> {
    fun onError(code: Int, error: String?)
    fun onSuccess(data: T)
}

interface OnMsgSendCallback {
    fun onError(code: Int, error: String?)
    fun onProgress(progress: Long) {}
    fun onSuccess(message: Message)
}

interface OnAdvanceMsgListener {
    fun onRecvNewMessage(msg: Message)
}

/**
 * The SDK's OnConnListener also declares onConnecting and onUserTokenExpired, which this one
 * lacks.
 */
interface OnConnListener {
    fun onConnectSuccess()
    fun onConnectFailed(code: Int, error: String?)
    fun onKickedOffline()
}

interface OnConversationListener {
    fun onSyncServerStart() {}
    fun onSyncServerFinish() {}
    fun onConversationChanged(list: List<ConversationInfo>) {}
}

interface OnGroupListener {
    fun onGroupInfoChanged(info: GroupInfo) {}
    fun onGroupDismissed(info: GroupInfo) {}
    fun onGroupMemberAdded(info: GroupMembersInfo) {}
    fun onGroupMemberDeleted(info: GroupMembersInfo) {}
}
