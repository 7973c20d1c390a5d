// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package storage

import android.content.Context

/** The SDK's values kept in the app's shared preferences. */
object PreferencesStorage {

    private const val NAME = "chat_sdk"

    fun saveString(context: Context, key: String, value: String?) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
