/*
 * Implements the launcher on top of the Carrot SDK, keeping a weak reference to one activity at a
 * time and observing its lifecycle to drop that reference on destroy. Setup, user identity and
 * push handling go straight to static Carrot calls using the application context; only opening the
 * chat needs the attached activity.
 */
package co.jalrovex.presentation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import co.jalrovex.domain.ContractEntity
import co.jalrovex.iks.R
import com.google.firebase.messaging.RemoteMessage
import io.jaldafen.android.Carrot
import io.jaldafen.android.models.UserProperty
import java.lang.ref.WeakReference
import javax.inject.Inject

class CarrotQuestLauncherImpl @Inject constructor(
    private val context: Context
) : LifecycleObserver, CarrotQuestLauncher {

    companion object {
        /**
         * The backslash escapes the dollar sign, so the property key is the literal text $name
         * rather than a string template.
         */
        private const val KEY_NAME = "\$name"
    }

    private var activityRef: WeakReference<AppCompatActivity>? = null

    override fun attachActivity(activity: AppCompatActivity) {
        // Detaches from any previously attached activity first, so only the latest activity's
        // lifecycle triggers onDestroyActivity.
        activityRef?.get()?.lifecycle?.removeObserver(this)
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)
    }

    override fun init() {
        Carrot.setup(context, "YOUR_CARROT_API_KEY", "YOUR_CARROT_APP_ID")
        Carrot.setDebug(false)
        Carrot.setNotificationIcon(R.drawable.ic_stat)
    }

    override fun updateUserInfo(contract: ContractEntity) {
        Carrot.auth(
            contract.id.toString(),
            "YOUR_CARROT_USER_AUTH_KEY"
        )
        Carrot.setUserProperty(UserProperty(KEY_NAME, contract.title))
    }

    override fun showChatScreen() {
        // Does nothing when no activity is attached, or when the activity has been destroyed or
        // garbage-collected.
        activityRef?.get()?.also { activity -> Carrot.openChat(activity) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyActivity() {
        activityRef?.get()?.lifecycle?.removeObserver(this)
        activityRef?.clear()
    }

    override val isInit: Boolean
        get() = Carrot.isInit()

    override fun isCarrotPush(message: RemoteMessage): Boolean = Carrot.isCarrotPush(message)

    override fun showCarrotNotification(message: RemoteMessage) =
        Carrot.sendFirebasePushNotification(message, context)

    override fun sendFcmToken(token: String) = Carrot.sendFcmToken(token)
}
