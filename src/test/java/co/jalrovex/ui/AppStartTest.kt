/*
 * Drives the app from AppActivity through login against the backend replacement. The dashboard
 * test first asks the backend for the contract's balance and first current tariff, then expects
 * the home screen to show both. That way it follows whatever data the backend holds. The other
 * test checks that a wrong password leaves the login screen up and shows the server's message.
 */
package co.jalrovex.ui

import android.view.View
import android.widget.EditText
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.core.ui.toPrice
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The start (jobs J1, J2, J3): from AppActivity against the backend replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class AppStartTest {

    private fun AppActivity.logIn(login: String, password: String) {
        // The login screen appears asynchronously, so typing waits for its button.
        waitUntil("the login screen") { shown(R.id.btnLogin) }
        findViewById<EditText>(R.id.etLogin)!!.setText(login)
        findViewById<EditText>(R.id.etPassword)!!.setText(password)
        findViewById<View>(R.id.btnLogin)!!.performClick()
    }

    @Test
    fun logInLeadsThroughGreetingToHomeDashboard() {
        val token = backendToken()
        val dashboard = backendCall("api/contract/1001/internet/dashboard", token = token).asJsonObject
        // The balance is divided by 100 and formatted with toPrice, the way the screen should show
        // it. For example, 150000 becomes the price text of 1500.0.
        val balance = (dashboard["balance"].asDouble / 100).toPrice()
        val tariff = dashboard["currentTariffs"].asJsonArray.first().asJsonObject["title"].asString
        val activity = launchApp().get()

        activity.logIn("ivanov", "ivanov1")

        // Any of the four greetings is accepted, so the test does not depend on which one the app
        // chooses.
        val greetings = listOf(
            R.string.label_hello_morning_no_name, R.string.label_hello_day_no_name,
            R.string.label_hello_evening_no_name, R.string.label_hello_night_no_name
        ).map { activity.getString(it) }
        waitUntil("the greeting") { greetings.any { shows(it) } }
        waitUntil("the home dashboard") { shows(balance) && shows(tariff) && shows("Д-1001") }
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val activity = launchApp().get()

        activity.logIn("ivanov", "wrong")

        waitUntil("the server's message") { shows("Неверный логин или пароль") }
        waitUntil("the login screen stays") { activity.shown(R.id.btnLogin) }
    }
}
