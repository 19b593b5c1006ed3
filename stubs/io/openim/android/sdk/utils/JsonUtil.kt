// Stand-in for the OpenIM Android SDK's JsonUtil (the SDK is not served here): Gson, as the SDK uses.
package io.openim.android.sdk.utils

import com.google.gson.Gson

object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toString(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> toObj(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
