/*
 * Connects Firebase messaging callbacks to the auth state and to carrotQuestLauncher.
 * Notifications are allowed only while an auth token is held. New tokens are forwarded only once
 * the launcher reports isInit, and a token that arrives earlier is not kept. Only messages the
 * launcher recognises as its own pushes are shown, and others are ignored here.
 */
package co.jalrovex.service.fcm

import co.jalrovex.iks.messaging.firebase.CloudMessagingInteractor
import co.jalrovex.network.AuthHolder
import co.jalrovex.presentation.CarrotQuestLauncher
import com.google.firebase.messaging.RemoteMessage
import toothpick.InjectConstructor

@InjectConstructor
class IksCloudMessagingInteractor(
    private val authHolder: AuthHolder,
    private val carrotQuestLauncher: CarrotQuestLauncher
) : CloudMessagingInteractor {
    override fun canShowNotification(): Boolean = authHolder.token != null

    override fun onNewTokenReceived(token: String) {
        if (carrotQuestLauncher.isInit) {
            carrotQuestLauncher.sendFcmToken(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (carrotQuestLauncher.isCarrotPush(message)) {
            carrotQuestLauncher.showCarrotNotification(message)
        }
    }
}
