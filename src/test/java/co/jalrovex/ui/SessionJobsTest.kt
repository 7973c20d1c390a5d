/*
 * Robolectric tests of session changes from AppActivity: logging out from Settings, a payment deep
 * link delivered to the running activity as a new intent, and switching to another contract from
 * Home. Logout is checked both on screen and in the stored contracts, which are read from the
 * app_scope dependency scope.
 */
package co.jalrovex.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.findShown
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.logInToHome
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * The session jobs (log out, payment link, contract switch): from AppActivity against the backend
 * replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class SessionJobsTest {

    @Test
    fun logoutFromSettingsReturnsToLoginAndForgetsContracts() {
        val activity = logInToHome()
        val logout = activity.getString(R.string.action_logout)

        // The Settings tab is chosen through the navigation view's selected item rather than by
        // clicking its menu view.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_settings
        waitUntil("the logout row") { findShown { it is TextView && it.text.toString() == logout } != null }
        // The row is looked up again after the wait, because the condition's result is not kept.
        findShown { it is TextView && it.text.toString() == logout }!!.performClick()
        waitUntil("the logout dialog") { findShown { it.id == R.id.btnLogout } != null }
        findShown { it.id == R.id.btnLogout }!!.performClick()

        waitUntil("the login screen") { activity.shown(R.id.btnLogin) }
        val contractsDao = Toothpick.openScope("app_scope").getInstance(ContractsDao::class.java)
        // Either no stored list or an empty one counts as forgotten.
        waitUntil("the contracts forgotten") { contractsDao.get().isNullOrEmpty() }
    }

    @Test
    fun paymentLinkByNewIntentShowsPaymentResult() {
        val controller = launchApp()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("iks://payment.success")))

        val message = controller.get().getString(R.string.payment_successful)
        waitUntil("the payment message") { shows(message) }
    }

    @Test
    fun switchingContractOnHomeReloadsHomeForIt() {
        val token = backendToken()
        // The expected tariff is read from the backend's phone dashboard for contract 1002, as the
        // title of its first current tariff, so no tariff name is fixed in the test.
        val phoneTariff = backendCall("api/contract/1002/phone/dashboard", token = token).asJsonObject["currentTariffs"]
            .asJsonArray.first().asJsonObject["title"].asString
        val activity = logInToHome()
        waitUntil("the home of 1001") { shows("Д-1001") }

        activity.findViewById<View>(R.id.tvContractNumber)!!.performClick()
        waitUntil("the contracts widget") { findShown { it is TextView && it.text.toString() == "Д-1002" } != null }
        // Climbs from the Д-1002 label to the first view with a click listener, which may be the
        // label itself or a row containing it.
        generateSequence(findShown { it is TextView && it.text.toString() == "Д-1002" }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

        // All three must hold at once, so a screen still showing 1001 does not count.
        waitUntil("the home of 1002") { shows("Д-1002") && shows(phoneTariff) && !shows("Д-1001") }
    }
}
