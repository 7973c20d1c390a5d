/*
 * Contract the messaging service uses to gate notifications and hand over tokens and messages.
 */
package co.jalrovex.iks.messaging.firebase

import com.google.firebase.messaging.RemoteMessage

interface CloudMessagingInteractor {
    fun canShowNotification(): Boolean
    fun onNewTokenReceived(token: String)
    fun onMessageReceived(message: RemoteMessage)
}
