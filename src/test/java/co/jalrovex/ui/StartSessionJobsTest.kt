/*
 * Robolectric tests of app start and session state. They cover restoring a stored session with a
 * refreshed token on the next launch and the no-contracts screen when stored contracts are gone.
 * They also cover moving across the bottom-navigation tabs, a payment deep link given at launch,
 * and the notification permission request after login. Several tests end one activity with pause,
 * stop and destroy before launching again, so the second launch sees only what the first left in
 * storage and in the app_scope dependency scope.
 */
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
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick

/**
 * The start and session jobs (J1, J2, J35, the payment link at launch): from AppActivity against
 * the backend replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class StartSessionJobsTest {

    /**
     * The app's dependency scope, through which the tests reach the stored contracts and the auth
     * holder.
     */
    private fun appScope() = Toothpick.openScope("app_scope")

    @Test
    fun storedSessionIsRestoredThroughGreetingOnNextLaunch() {
        val first = launchApp()
        logInToHome(launch = first)
        val authHolder = appScope().getInstance(AuthHolder::class.java)
        // Taken before the first activity is destroyed; after the relaunch the holder's token must
        // differ from this value.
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
    fun noStoredContractsShowNoContractsScreenWhoseLogoutEndsTheSession() {
        val first = launchApp()
        logInToHome(launch = first)
        first.pause().stop().destroy()
        // Deleting the contracts only after the activity is gone leaves a stored session with no
        // contracts for the next launch.
        appScope().getInstance(ContractsDao::class.java).delete()

        val second = launchApp()
        val activity = second.get()

        waitUntil("the no-contracts screen") {
            activity.shown(R.id.btnLogout) && shows(activity.getString(R.string.error_no_contracts_available))
        }
        activity.findViewById<View>(R.id.btnLogout).performClick()
        waitUntil("the login screen") { activity.shown(R.id.btnLogin) }
        second.pause().stop().destroy()
        // The next launch starts at the login screen, and logging in again works.
        logInToHome(launch = launchApp())
    }

    @Test
    fun bottomNavigationSwitchesBetweenItsTabs() {
        val activity = logInToHome()
        // Clicks a tab and waits for its screen. Each condition also needs the previous tab's text
        // to be gone, so a screen left from the last tab cannot satisfy it.
        fun open(tab: Int, screen: String, shown: () -> Boolean) {
            activity.findViewById<View>(tab).performClick()
            waitUntil(screen, condition = shown)
        }
        val home = "Домашний 300"
        val profile = "Данные договора"
        val support = activity.getString(R.string.support_chat)
        val reports = activity.getString(R.string.internet_traffic)
        val settings = activity.getString(R.string.settings_password_change_title)
        waitUntil("home") { shows(home) }

        open(R.id.menu_profile, "profile") { shows(profile) && !shows(home) }
        open(R.id.menu_support, "support") { shows(support) && !shows(profile) }
        open(R.id.menu_reports, "reports") { shows(reports) && !shows(support) }
        open(R.id.menu_settings, "settings") { shows(settings) && !shows(reports) }
        open(R.id.menu_main, "home again") { shows(home) && !shows(settings) }
    }

    @Test
    fun paymentLinkAtLaunchShowsResultOnceUnlessLaunchedFromRecents() {
        val link = Uri.parse("iks://payment.success")
        // A launch flagged as coming from recents carries the success link but must not show the
        // payment message.
        val fromRecents = launchApp(
            Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        )
        val message = fromRecents.get().getString(R.string.payment_successful)
        // A fixed pause is used here because only an absence is checked, so there is no condition
        // to wait for.
        settle(1_500)
        assertFalse(shows(message))
        fromRecents.pause().stop().destroy()

        val launched = launchApp(Intent(Intent.ACTION_VIEW, link))

        waitUntil("the payment message") { shows(message) }

        // The recreated activity keeps its launch intent but does not report the payment again.
        ShadowToast.reset()
        // The recorded toasts were cleared just before, so a message found after the recreate
        // would have to come from the recreated activity.
        launched.recreate()
        settle(1_500)
        assertFalse(shows(message))
    }

    @Test
    fun notificationPermissionIsAskedAfterLogin() {
        val controller = launchApp()
        waitUntil("the login screen") { controller.get().shown(R.id.btnLogin) }
        // Nothing may be requested while only the login screen is up.
        assertNull(shadowOf(controller.get()).lastRequestedPermission)

        val activity = logInToHome(launch = controller)

        // After login the last request must be exactly the notification permission, as a
        // one-element array.
        assertArrayEquals(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )
    }
}
