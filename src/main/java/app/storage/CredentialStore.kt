/*
 * Stores one OpenIM credential as JSON under a single key in private preferences. save writes it
 * with commit, which is synchronous, and throws IllegalStateException when the write is not
 * committed. load decodes the text or returns null when nothing is stored, and clear removes the
 * key.
 */
package app.storage

import android.content.Context
import app.openim.session.OpenImCredential
import kotlinx.serialization.json.Json

/** The last OpenIM credential, kept in the app's private preferences. */
class CredentialStore(context: Context) {
    private val preferences = context.getSharedPreferences("openim_credential", Context.MODE_PRIVATE)

    /**
     * A stored text that no longer decodes as an OpenImCredential makes load throw a serialization
     * exception instead of returning null.
     */
    fun load(): OpenImCredential? =
        preferences.getString(KEY, null)?.let { Json.decodeFromString(OpenImCredential.serializer(), it) }

    fun save(credential: OpenImCredential) {
        val text = Json.encodeToString(OpenImCredential.serializer(), credential)
        check(preferences.edit().putString(KEY, text).commit()) { "OpenIM credential was not saved" }
    }

    fun clear() {
        preferences.edit().remove(KEY).commit()
    }

    private companion object {
        const val KEY = "credential"
    }
}
