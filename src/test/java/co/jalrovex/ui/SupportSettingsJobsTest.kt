/*
 * Robolectric tests of the support chat, the push switch in Settings, the messaging service and
 * the PPPoE password change, with the device token supplied by ShadowFirebaseMessaging. Chat
 * opening and chat pushes are observed through fields on Carrot. The push switch tests compare the
 * switch state with the token list the backend replacement reports for contract 1001. The
 * messaging service is created directly through Robolectric and fed messages before and after a
 * login.
 */
package co.jalrovex.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import co.jalrovex.AppTestRunner
import co.jalrovex.ShadowFirebaseMessaging
import co.jalrovex.backendCall
import co.jalrovex.clickText
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.findShown
import co.jalrovex.iks.R
import co.jalrovex.iks.messaging.firebase.IksFirebaseMessagingService
import co.jalrovex.logInToHome
import co.jalrovex.settle
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.textfield.TextInputLayout
import io.jaldafen.android.Carrot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * Support and settings jobs (J30 chat, J32 push switch, the messaging service): from AppActivity
 * against the backend replacement, with the device's messaging token from ShadowFirebaseMessaging.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp", shadows = [ShadowFirebaseMessaging::class])
class SupportSettingsJobsTest {

    @Test
    fun chatOpensFromSupportMenuOnTheShownActivity() {
        val activity = logInToHome()
        activity.findViewById<View>(R.id.menu_support).performClick()
        val chat = activity.getString(R.string.support_chat)
        waitUntil("the support items") { shows(chat) }

        clickText(chat)

        // Identity comparison: the chat must have been opened from this very activity instance.
        waitUntil("the chat opened") { Carrot.chatOpenedFrom === activity }
    }

    @Test
    fun pushSwitchUnregistersAndRegistersTokenAndGoesBackOnFailure() {
        val activity = logInToHome()
        // The tokens the backend replacement holds for contract 1001, as strings. The first wait
        // requires login alone to have registered the device token.
        fun serverTokens() = backendCall("state/contract/1001/internet/pushTokens").asJsonArray.map { it.asString }
        // Looks the switch up on every call instead of keeping one reference; the cast to a
        // nullable type gives null while no view with that id is shown.
        fun switch() = findShown { it.id == R.id.switchButton } as CompoundButton?
        waitUntil("the token registered at login") { ShadowFirebaseMessaging.token in serverTokens() }
        activity.findViewById<View>(R.id.menu_settings).performClick()
        waitUntil("the push switch on") { switch()?.isChecked == true }

        switch()!!.performClick()
        // Turning the switch off must both uncheck it and leave the server with no tokens at all.
        waitUntil("the token unregistered") { switch()?.isChecked == false && serverTokens().isEmpty() }
        switch()!!.performClick()
        waitUntil("the token registered") { switch()?.isChecked == true && ShadowFirebaseMessaging.token in serverTokens() }

        // The first stored contract is one the server does not know: the request fails.
        val contractsDao = Toothpick.openScope("app_scope").getInstance(ContractsDao::class.java)
        // Every stored contract is copied with id 9999 and its other fields kept, so the next
        // switch request names a contract the backend does not have.
        contractsDao.put(contractsDao.get()!!.map { it.copy(id = 9999) })
        switch()!!.performClick()
        // After the failure the error must mention 9999 and the switch must be on again. The
        // server must still hold exactly the one token.
        waitUntil("the error and the switch back on") { shows("9999") && switch()?.isChecked == true }
        assertEquals(listOf(ShadowFirebaseMessaging.token), serverTokens())
    }

    @Test
    fun messagingServiceNotifiesOnlyInSessionAndHandsChatPushesToSdk() {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted up front, so only the session state decides
        // whether a notification is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Builds a RemoteMessage whose is_message_from_chat string separates chat pushes from
        // others, with title and body strings.
        fun push(fromChat: String, title: String, body: String) = RemoteMessage(Bundle().apply {
            putString("is_message_from_chat", fromChat)
            putString("title", title)
            putString("body", body)
        })
        val news = push("false", "Плановые работы", "Ночью возможны перерывы связи")
        val chat = push("true", "Оператор", "Здравствуйте")
        val service = Robolectric.setupService(IksFirebaseMessagingService::class.java)

        // Before any login neither message has a visible effect: no notification with id 777 and
        // nothing handed to Carrot.
        service.onMessageReceived(news)
        service.onMessageReceived(chat)
        assertNull(notifications.getNotification(777))
        assertNull(Carrot.lastPush)

        logInToHome()
        service.onMessageReceived(news)
        val notification = notifications.getNotification(777)
        assertEquals("Плановые работы", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ночью возможны перерывы связи", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.general_notifications_channel_id), notification.channelId)
        assertEquals(AppActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // The chat push reaches Carrot as the same object and leaves notification 777 with the
        // news title.
        service.onMessageReceived(chat)
        assertSame(chat, Carrot.lastPush)
        assertEquals("Плановые работы", notifications.getNotification(777).extras.getString(Notification.EXTRA_TITLE))

        // A new device token is passed on to Carrot unchanged.
        service.onNewToken("fcm-device-token-2")
        assertEquals("fcm-device-token-2", Carrot.fcmToken)
    }

    @Test
    fun pppoePasswordNeedsChosenServiceThenChanges() {
        val activity = logInToHome()
        activity.findViewById<View>(R.id.menu_settings).performClick()
        val passwordRow = activity.getString(R.string.settings_password_change_title)
        waitUntil("the password row") { shows(passwordRow) }
        clickText(passwordRow)
        waitUntil("the PPPoE option") { shows("Пароль PPPoE") }
        clickText("Пароль PPPoE")
        waitUntil("the PPPoE form") { activity.shown(R.id.etOldPppoePassword) }
        fun change() {
            activity.findViewById<EditText>(R.id.etOldPppoePassword).setText("ppp1001")
            activity.findViewById<EditText>(R.id.etNewPppoePassword).setText("ppp2002")
            activity.findViewById<EditText>(R.id.etRepeatPppoePassword).setText("ppp2002")
            activity.findViewById<View>(R.id.btnChangePppoePassword).performClick()
        }

        // The first submit has no service chosen, so the service field must show the not-selected
        // error.
        change()
        val noService = activity.getString(R.string.password_change_service_not_select)
        waitUntil("the service error") { activity.findViewById<TextInputLayout>(R.id.tilServiceName).error == noService }
        activity.findViewById<View>(R.id.etServiceName).performClick()
        // Only the PPPoE service is offered in the choice; the static IP service must not be.
        waitUntil("the PPPoE services") { shows("Интернет(inet1001)") }
        assertFalse(shows("Статический IP"))
        clickText("Интернет(inet1001)")
        // Confirming the choice returns to the password form with the service name filled in.
        activity.findViewById<View>(R.id.btnSelect).performClick()
        waitUntil("the chosen service") {
            activity.shown(R.id.etOldPppoePassword) &&
                activity.findViewById<EditText>(R.id.etServiceName).text.toString() == "Интернет(inet1001)"
        }
        // The same three passwords are sent again, now with a service chosen.
        change()

        waitUntil("the success popup") { shows(activity.getString(R.string.password_change_success)) }
        waitUntil("the exit from the form") { !activity.shown(R.id.etOldPppoePassword) }
    }

    @Test
    fun passwordVariantsLeaveOutPppoeOffInternetBilling() {
        val activity = logInToHome("sidorov", "sidorov1")
        activity.findViewById<View>(R.id.menu_settings).performClick()
        val passwordRow = activity.getString(R.string.settings_password_change_title)
        waitUntil("the password row") { shows(passwordRow) }

        clickText(passwordRow)

        waitUntil("the personal cabinet option") { shows(activity.getString(R.string.personal_cabinet)) }
        // The pause gives the PPPoE option time to appear if it were going to, before its absence
        // is checked.
        settle(500)
        assertFalse(shows("Пароль PPPoE"))
    }
}
