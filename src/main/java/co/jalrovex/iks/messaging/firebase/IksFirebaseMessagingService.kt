/*
 * Receives push tokens and messages and forwards them to the injected interactor. For some data
 * messages it also posts a system notification itself. Dependencies are injected in onCreate,
 * which must run before either callback reads the lateinit fields. Every message must first pass
 * the interactor's canShowNotification gate. Qualifying messages go to handleMessage, which reads
 * the title and body, builds a tap intent and a styled notification, and posts it when the
 * platform permission allows.
 */
package co.jalrovex.iks.messaging.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

import toothpick.Toothpick

class IksFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var cloudMessagingInteractor: CloudMessagingInteractor
    @Inject
    lateinit var notificationBuilder: NotificationBuilder

    override fun onCreate() {
        // Injection comes before super.onCreate so both fields are set before any callback;
        // reading them unset would throw UninitializedPropertyAccessException.
        Toothpick.inject(this, Toothpick.openScope("app_scope"))
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        cloudMessagingInteractor.onNewTokenReceived(token)
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // True only when the value is exactly "false"; a missing key gives null, and the nullable
        // equals then returns false.
        val isMessageFromChat: Boolean =
            message.data["is_message_from_chat"].equals(other = "false")
        // A refusal here skips both the local notification and forwarding to the interactor.
        if (!cloudMessagingInteractor.canShowNotification()) return
        if (isMessageFromChat) {
            message.data
                .let {
                    handleMessage(it)
                }
        }
        // Runs for every message that passed the gate, whether or not a notification was posted.
        cloudMessagingInteractor.onMessageReceived(message)
    }

    private fun handleMessage(data: Map<String, String>) {
        // If either key is missing, the method ends without a notification.
        val title = data["title"]?: return
        val message = data["body"]?: return
        val intent = notificationBuilder.createIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // CANCEL_CURRENT cancels an earlier intent with request code 0 before this one
                    // is created; FLAG_IMMUTABLE exists only from API 23.
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
            )
        val notificationBuilder = notificationBuilder.createBuilderWithAppAppearance(this)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setShowWhen(true)
        // POST_NOTIFICATIONS is a runtime permission only from API 33; without it the notification
        // is built but never posted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(GENERAL_NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    companion object {
        /**
         * A single fixed id, so each new notification replaces the previous one instead of
         * stacking.
         */
        private const val GENERAL_NOTIFICATION_ID = 777
    }
}
