/*
 * Gives Firebase notifications the app's target and look. The created intent points at
 * AppActivity. Each builder uses the general notification channel, the ic_stat small icon and the
 * primary colour, and the caller sets the content.
 */
package co.jalrovex.service.fcm

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.jalrovex.iks.R
import co.jalrovex.iks.messaging.firebase.NotificationBuilder
import co.jalrovex.ui.AppActivity
import toothpick.InjectConstructor

@InjectConstructor
class IksNotificationBuilder : NotificationBuilder {

    override fun createIntent(context: Context): Intent = Intent(context, AppActivity::class.java)

    override fun createBuilderWithAppAppearance(context: Context): NotificationCompat.Builder {
        // On Android 8.0 and later a notification is posted only to a channel that was already
        // created under this id.
        val channelId = context.getString(R.string.general_notifications_channel_id)
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
