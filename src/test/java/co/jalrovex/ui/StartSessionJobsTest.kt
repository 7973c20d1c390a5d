package co.jalrovex.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.logInToHome
import co.jalrovex.network.AuthHolder
import co.jalrovex.settle
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * The start and session jobs (J1, J2, J35, the payment link at launch): from AppActivity against
 * the backend replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class StartSessionJobsTest {

    private fun appScope() = Toothpick.openScope("app_scope")

    @Test
    fun storedSessionIsRestoredThroughGreetingOnNextLaunch() {
        val first = launchApp()
        logInToHome(launch = first)
        val authHolder = appScope().getInstance(AuthHolder::class.java)
        val tokenBefore = authHolder.token
        first.pause().stop().destroy()

        val activity = launchApp().get()

        val greetings = listOf(
            R.string.label_hello_morning_no_name, R.string.label_hello_day_no_name,
            R.string.label_hello_evening_no_name, R.string.label_hello_night_no_name
        ).map { activity.getString(it) }
        waitUntil("the greeting") { greetings.any { shows(it) } }
        assertFalse(activity.shown(R.id.btnLogin))
        waitUntil("the bottom navigation with home") { activity.shown(R.id.bottomNavigation) && shows("Д-1001") }
        assertNotEquals(tokenBefore, authHolder.token)
        // The refreshed token is one the server issued.
        backendCall("api/contract/1001/internet/dashboard", token = authHolder.token)
    }

    @Test
    fun noStoredContractsShowNoContractsScreenWhoseLogoutLeadsToLogin() {
        val first = launchApp()
        logInToHome(launch = first)
        first.pause().stop().destroy()
        appScope().getInstance(ContractsDao::class.java).delete()

        val activity = launchApp().get()

        waitUntil("the no-contracts screen") {
            activity.shown(R.id.btnLogout) && shows(activity.getString(R.string.error_no_contracts_available))
        }
        activity.findViewById<View>(R.id.btnLogout).performClick()
        waitUntil("the login screen") { activity.shown(R.id.btnLogin) }
    }

    @Test
    fun paymentLinkAtLaunchShowsResultUnlessLaunchedFromRecents() {
        val link = Uri.parse("iks://payment.success")
        val fromRecents = launchApp(
            Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        )
        val message = fromRecents.get().getString(R.string.payment_successful)
        settle(1_500)
        assertFalse(shows(message))
        fromRecents.pause().stop().destroy()

        launchApp(Intent(Intent.ACTION_VIEW, link))

        waitUntil("the payment message") { shows(message) }
    }

    @Test
    fun notificationPermissionIsAskedAfterLogin() {
        val controller = launchApp()
        waitUntil("the login screen") { controller.get().shown(R.id.btnLogin) }
        assertNull(shadowOf(controller.get()).lastRequestedPermission)

        val activity = logInToHome(launch = controller)

        assertArrayEquals(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )
    }
}
