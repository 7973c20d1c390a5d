/*
 * Turns each NotificationBuilderEntity into a posted system notification. It gets the
 * NotificationManager from the provided context, builds the notification from the entity's
 * channel, text and icons, and posts it under the entity's id. The context lambda is called again
 * at each point it is needed.
 */
package co.jalrovex.core.ui.notifier.subscriber

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import co.jalrovex.core.ui.NotificationBuilderEntity

import io.reactivex.functions.Consumer

class NotificationSubscriber(private val contextProvider: () -> Context)
    : Consumer<NotificationBuilderEntity> {

    override fun accept(t: NotificationBuilderEntity) {
        val notificationManager =
            contextProvider().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 26 a notification needs an existing channel, so one is created from the entity
        // before building; re-creating an existing channel id does not add a second channel.
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                NotificationChannel(t.channelId, t.channelName, t.importance)
            )
            NotificationCompat.Builder(contextProvider(), t.channelId)
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(contextProvider())
        }

        val notification = builder
            .setContentTitle(t.title)
            .setContentText(t.body)
            .setAutoCancel(true)
            .setSmallIcon(t.smallIcon)
            .setShowWhen(true)
            .setOngoing(false)
            .setLargeIcon(
                BitmapFactory.decodeResource(contextProvider().resources, t.largeIcon)
            )
            .build()

        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(t.id, notification)
    }
}
