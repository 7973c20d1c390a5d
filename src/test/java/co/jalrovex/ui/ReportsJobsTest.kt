package co.jalrovex.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import co.jalrovex.AppTestRunner
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.screenTexts
import co.jalrovex.shows
import co.jalrovex.waitUntil
import co.jalrovex.windowRoots
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Reports tab (J21-J24): the hub's cards per billing, the internet services report, the traffic
 * report and the telephony numbers report, each reached from the app's start.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class ReportsJobsTest {

    private fun AppActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickText(text: String) {
        var view = windowRoots().firstNotNullOf { findText(it, text) }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Logs in and opens the Reports tab. */
    private fun openReports(login: String, password: String): AppActivity {
        val activity = launchApp().get()
        waitUntil("the login screen") { activity.shown(R.id.btnLogin) }
        activity.findViewById<EditText>(R.id.etLogin).setText(login)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the bottom navigation") { activity.shown(R.id.menu_reports) }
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
        waitUntil("the internet report cards") { cards.all { c -> screenTexts().any { it == c } } }
        listOf(R.string.telephony_numbers, R.string.outgoing_calls, R.string.incoming_calls).forEach {
            assertFalse(shows(activity.getString(it)))
        }
    }

    @Test
    fun internetServicesReportListsTheContractServices() {
        val activity = openReports("ivanov", "ivanov1")
        val card = activity.getString(R.string.internet_service)
        waitUntil("the services card") { screenTexts().any { it == card } }
        clickText(card)
        waitUntil("both services") {
            val texts = screenTexts()
            texts.any { it.contains("inet1001") } && texts.any { it.contains("ip1001") }
        }
    }

    @Test
    fun trafficReportShowsTrafficRows() {
        val activity = openReports("ivanov", "ivanov1")
        val card = activity.getString(R.string.internet_traffic)
        waitUntil("the traffic card") { screenTexts().any { it == card } }
        clickText(card)
        val row = Regex("\\d.* / \\d.*")
        waitUntil("traffic rows") { screenTexts().any { row.matches(it) } }
    }

    @Test
    fun telephonyNumbersReportShowsTheContractNumbers() {
        val activity = openReports("ivanov-tel", "ivanov2")
        val card = activity.getString(R.string.telephony_numbers)
        waitUntil("the telephony cards") {
            screenTexts().any { it == card } && shows(activity.getString(R.string.outgoing_calls))
        }
        assertFalse(shows(activity.getString(R.string.internet_service)))
        clickText(card)
        waitUntil("the numbers") { shows("+7 (495) 111-22-33") && shows("+7 (495) 111-22-44") }
    }

    @Test
    fun outgoingCallsReportShowsCallRows() {
        val activity = openReports("ivanov-tel", "ivanov2")
        val card = activity.getString(R.string.outgoing_calls)
        waitUntil("the outgoing calls card") { screenTexts().any { it == card } }
        clickText(card)
        val destinations = setOf("Москва", "Мобильные РФ", "Санкт-Петербург")
        waitUntil("outgoing call rows") { screenTexts().any { it in destinations } }
    }
}
