// Stand-in for the OpenIM Android SDK's enums (the SDK is not served here).
package io.openim.android.sdk.enums

enum class GroupMemberFilter(@JvmField val value: Int) { All(0) }

enum class ViewType { History }
