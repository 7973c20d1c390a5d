/*
 * Robolectric tests of the Reports tab for two seeded logins. The internet contract must show its
 * six report cards and none of the telephony ones. The telephony contract shows the telephony
 * cards but not the internet service card, and its numbers report lists both contract numbers.
 */
package co.jalrovex.ui

import android.view.View
import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.screenTexts
import co.jalrovex.shows
import co.jalrovex.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Reports tab (J21, J24): the hub's cards per billing and the telephony numbers report, each
 * reached from the app's start.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class ReportsJobsTest {

    /** Logs in and opens the Reports tab. */
    private fun openReports(login: String, password: String): AppActivity {
        val activity = logInToHome(login, password)
        activity.findViewById<View>(R.id.menu_reports).performClick()
        return activity
    }

    @Test
    fun internetContractShowsItsReportCards() {
        val activity = openReports("ivanov", "ivanov1")
        val cards = listOf(
            R.string.internet_traffic, R.string.internet_service, R.string.tariff_history,
            R.string.balance_history, R.string.sberbank_history, R.string.pay_online_history
        ).map { activity.getString(it) }
        // Each card title must equal a whole text on the screen, not merely occur inside one.
        waitUntil("the internet report cards") { cards.all { c -> screenTexts().any { it == c } } }
        // These absence checks run only after the internet cards have appeared, so they cannot
        // pass just because the tab has not loaded yet.
        listOf(R.string.telephony_numbers, R.string.outgoing_calls, R.string.incoming_calls).forEach {
            assertFalse(shows(activity.getString(it)))
        }
    }

    @Test
    fun telephonyNumbersReportShowsTheContractNumbers() {
        val activity = openReports("ivanov-tel", "ivanov2")
        val card = activity.getString(R.string.telephony_numbers)
        waitUntil("the telephony cards") {
            screenTexts().any { it == card } && shows(activity.getString(R.string.outgoing_calls))
        }
        // Checked only once the telephony cards are shown, for the same reason.
        assertFalse(shows(activity.getString(R.string.internet_service)))
        clickText(card)
        waitUntil("the numbers") { shows("+7 (495) 111-22-33") && shows("+7 (495) 111-22-44") }
    }
}
