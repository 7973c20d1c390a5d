// Stand-in for the chat SDK's facade, which is not served here (and no chat service can be reached); written from
// the app's calls. It keeps what it is given and opens no real chat.
package io.jaldafen.android

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import io.jaldafen.android.lib.LibProvider
import io.jaldafen.android.models.UserProperty
import store.SdkSettingsHolder
import java.lang.ref.WeakReference

object Carrot {

    /** The push data key by which the app tells chat pushes ("true") from its own ("false"). */
    private const val KEY_FROM_CHAT = "is_message_from_chat"

    var apiKey: String? = null
        private set
    var appId: String? = null
        private set
    var debug = false
        private set
    var notificationIcon = 0
        private set
    var userId: String? = null
        private set
    var userAuthKey: String? = null
        private set
    val userProperties = LinkedHashMap<String, String>()
    var fcmToken: String? = null
        private set
    private var initialized = false
    private var chatActivity: WeakReference<AppCompatActivity>? = null

    /** The activity the chat was last opened from, while it lives. */
    val chatOpenedFrom: AppCompatActivity?
        get() = chatActivity?.get()

    fun setup(context: Context, apiKey: String, appId: String) {
        this.apiKey = apiKey
        this.appId = appId
        initialized = true
        LibProvider.init(context.applicationContext ?: context)
        SdkSettingsHolder.instance.publish(SdkSettingsHolder.Settings(appId))
    }

    fun isInit(): Boolean = initialized

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun setNotificationIcon(icon: Int) {
        notificationIcon = icon
    }

    fun auth(userId: String, userAuthKey: String) {
        this.userId = userId
        this.userAuthKey = userAuthKey
    }

    fun setUserProperty(property: UserProperty) {
        userProperties[property.key] = property.value
    }

    fun sendFcmToken(token: String) {
        fcmToken = token
    }

    fun isCarrotPush(message: RemoteMessage): Boolean = message.data[KEY_FROM_CHAT] == "true"

    /** The last chat push handed over; there is no chat behind this stand-in, so it shows nothing. */
    var lastPush: RemoteMessage? = null
        private set

    @Suppress("UNUSED_PARAMETER")
    fun sendFirebasePushNotification(message: RemoteMessage, context: Context) {
        lastPush = message
    }

    /** There is no chat screen to open; only the activity it was asked from is kept. */
    fun openChat(activity: AppCompatActivity) {
        chatActivity = WeakReference(activity)
    }
}
