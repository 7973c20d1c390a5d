/*
 * Supplies the styled notification builder and tap intent the messaging service uses to post
 * notifications.
 */
package co.jalrovex.iks.messaging.firebase

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

interface NotificationBuilder {
    fun createBuilderWithAppAppearance(context: Context): NotificationCompat.Builder
    fun createIntent(context: Context): Intent
}
