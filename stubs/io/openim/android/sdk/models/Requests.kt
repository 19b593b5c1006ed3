// Stand-ins for OpenIM Android SDK models that the session sends or reads (the SDK is not served here).
package io.openim.android.sdk.models

class InitConfig(
    @JvmField val apiAddr: String,
    @JvmField val wsAddr: String,
    @JvmField val dataDir: String,
) {
    @JvmField var logLevel = 6
}

class AdvancedMessage(val messageList: List<Message>)

class SearchResultItem(val messageList: List<Message>)

class SearchResult(val findResultItems: List<SearchResultItem>)

class SearchGroupsParam(val keywordList: List<String>, val isSearchGroupID: Boolean, val isSearchGroupName: Boolean)

class GroupMembersInfo(val groupID: String, val userID: String)

class UserInfo(val userID: String, var nickname: String?)
