/*
 * Persists a single on/off flag for push notifications in preferences storage.
 */
package co.jalrovex.data.dao

import co.jalrovex.system.PrefsLocalStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationSettingDao @Inject constructor(
    private val localStorage: PrefsLocalStorage
) {

    companion object {
        private const val KEY_PUSH_NOTIFICATION_SETTING_STORAGE = "key_push_notification_setting_storage"
    }

    fun get(): Boolean {
        // When nothing has been stored yet, true is returned, so notifications count as enabled by
        // default.
        return localStorage.getBoolean(KEY_PUSH_NOTIFICATION_SETTING_STORAGE, true)
    }

    fun put(state: Boolean) {
        localStorage.putBoolean(KEY_PUSH_NOTIFICATION_SETTING_STORAGE, state)
    }
}
