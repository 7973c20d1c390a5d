/*
 * Implements PrefsLocalStorage over one private SharedPreferences file named by LOCAL_DATA,
 * fetched again on every call. Writes use apply, so they update memory at once and reach disk
 * asynchronously. Reads return the stored value, or the default when the key is absent.
 */
package co.jalrovex.system

import android.content.Context
import android.content.Context.MODE_PRIVATE

import javax.inject.Inject

class PrefsLocalStorageImpl @Inject constructor(
    private val context: Context
) : PrefsLocalStorage {

    companion object {
        private const val LOCAL_DATA = "local_data"
    }

    /**
     * Passing a null value removes the key, so a later get returns null.
     */
    override fun put(key: String, value: String?) {
        context.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    override fun get(key: String): String? {
        return context.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            .getString(key, null)
    }

    override fun putFloat(key: String, value: Float) {
        context.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            .edit()
            .putFloat(key, value)
            .apply()
    }

    /**
     * Returns the default only for an absent key; a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    override fun getFloat(key: String, default: Float): Float {
        return context.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            .getFloat(key, default)
    }

    override fun putBoolean(key: String, value: Boolean) {
        context.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return context.getSharedPreferences(LOCAL_DATA, MODE_PRIVATE)
            .getBoolean(key, default)
    }

}
