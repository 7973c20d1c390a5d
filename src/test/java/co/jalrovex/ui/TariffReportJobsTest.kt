/*
 * UI tests over My tariff and the reports hub, run against the backend replacement. They cover
 * cancelling a planned change, the tariff history, internet service and traffic details, telephony
 * numbers and incoming calls, and filtering outgoing calls by day range, number and paid status.
 * Every check polls the screen with waitUntil rather than asserting at once, because each step
 * loads asynchronously. Tests that go from one report to another press back twice to return to the
 * hub. clickDay reaches into the Epoxy month grid directly, because day cells are found by their
 * model date, not by text.
 */
package co.jalrovex.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.findShown
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.planTariffChange
import co.jalrovex.screenTexts
import co.jalrovex.settle
import co.jalrovex.shows
import co.jalrovex.ui.filters.day.adapter.DayEpoxyModel_
import co.jalrovex.waitUntil
import com.airbnb.epoxy.EpoxyControllerAdapter
import java.time.LocalDate
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Cancelling a planned tariff change from My tariff (J19), the tariff history report (J26) and the
 * report details and call filters (J22-J25).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class TariffReportJobsTest {

    /** Logs in and opens the Reports tab, then the report card [card]. */
    private fun openReport(login: String, password: String, card: Int): AppActivity {
        val activity = logInToHome(login, password)
        // The Reports tab is opened by clicking its menu view directly, not by its text.
        activity.findViewById<View>(R.id.menu_reports).performClick()
        val title = activity.getString(card)
        waitUntil("the report card") { findText(title) != null }
        clickText(title)
        return activity
    }

    /** Clicks the first shown text that [match] picks (a report row) and returns it. */
    private fun clickFirst(what: String, match: (String) -> Boolean): String {
        waitUntil(what) { screenTexts().any(match) }
        // The texts are read again after the wait and the first match is tapped. It is returned so
        // callers can compare the details with the row's own text, as the incoming-call test does.
        return screenTexts().first(match).also { clickText(it) }
    }

    @Test
    fun cancelPlannedTariffChangeFromMyTariffUpdatesHome() {
        // The change is planned on the backend before login so that Home already shows it.
        // Cancelling it through the UI also leaves the contract with no planned change for other
        // tests.
        planTariffChange()
        val activity = logInToHome()
        val planned = "Тариф «Домашний 500» с"
        waitUntil("the planned change on Home") { shows(planned) }
        clickText("Домашний 300")
        waitUntil("the cancel button") { findShown { it.id == R.id.btnCancel } != null }
        findShown { it.id == R.id.btnCancel }!!.performClick()
        waitUntil("the cancel dialog") { shows("Отменить переход на тариф «Домашний 500»?") }
        // In this test btnAccept is the cancel dialog's confirm button; the date calendar uses the
        // same id.
        findShown { it.id == R.id.btnAccept }!!.performClick()
        waitUntil("Home without the planned change") {
            !shows(activity.getString(R.string.available_tariffs)) && shows("Домашний 300") &&
                !shows(planned) && shows(activity.getString(R.string.tariff_change_cancel_successful))
        }
    }

    @Test
    fun tariffHistoryReportShowsRowsThatOpenDetails() {
        val activity = openReport("ivanov", "ivanov1", R.string.tariff_history)
        waitUntil("the tariff history rows") { shows("Домашний 100") && shows("Домашний 300") }
        clickText("Домашний 100")
        waitUntil("the tariff details") {
            shows(activity.getString(R.string.tariff_history_started)) &&
                shows(activity.getString(R.string.tariff_history_ended))
        }
    }

    @Test
    fun internetServiceAndTrafficRowsOpenTheirDetails() {
        val activity = openReport("ivanov", "ivanov1", R.string.internet_service)
        clickFirst("the services") { it == "№inet1001" }
        waitUntil("the service details") {
            shows(activity.getString(R.string.number_id)) && findText("inet1001") != null &&
                shows(activity.getString(R.string.internet_service_open)) && findText("Да") != null
        }
        // Pressed twice, to leave the details and then the report list, as the wait for the hub
        // that follows shows.
        activity.onBackPressed()
        activity.onBackPressed()
        waitUntil("the reports hub") { findText(activity.getString(R.string.internet_traffic)) != null }
        clickText(activity.getString(R.string.internet_traffic))
        // Traffic rows are recognised only by a "digit… / digit…" shape; for example, "1.5 / 0.2"
        // matches.
        clickFirst("traffic rows") { Regex("\\d.* / \\d.*").matches(it) }
        waitUntil("the traffic details") {
            listOf(R.string.start_session, R.string.end_session, R.string.input_traffic, R.string.output_traffic)
                .all { shows(activity.getString(it)) } && shows("24:00:00")
        }
    }

    @Test
    fun telephonyNumberAndIncomingCallOpenTheirDetails() {
        val activity = openReport("ivanov-tel", "ivanov2", R.string.telephony_numbers)
        clickFirst("the numbers") { it == "+7 (495) 111-22-33" }
        waitUntil("the number details") {
            shows(activity.getString(R.string.connect)) && shows(activity.getString(R.string.disconnect))
        }
        activity.onBackPressed()
        activity.onBackPressed()
        waitUntil("the reports hub") { findText(activity.getString(R.string.incoming_calls)) != null }
        clickText(activity.getString(R.string.incoming_calls))
        // Incoming rows run "<caller> → <contract number>" and have no destination.
        val row = clickFirst("incoming call rows") { Regex(".+ → \\+7 \\(495\\) 111-22-(33|44)").matches(it) }
        waitUntil("the incoming call details") {
            // The tapped row is split at the arrow. For "+7 (916) 000-00-00 → +7 (495) 111-22-33",
            // the details must show "+7 (916) 000-00-00" as caller and "+7 (495) 111-22-33" as the
            // called number.
            shows(activity.getString(R.string.call_from_number)) && findText(row.substringBefore(" →")) != null &&
                shows(activity.getString(R.string.call_to_number)) && findText(row.substringAfter("→ ")) != null
        }
    }

    /** Clicks the day [date] in the day-range dialog's month grid. */
    private fun clickDay(date: LocalDate) {
        // Looks for the adapter position whose DayEpoxyModel_ date matches [date] field by field.
        // Models of other types or with no day are skipped, and first throws if no position
        // matches.
        val grid = findShown { it.id == R.id.rvMonths } as RecyclerView
        val adapter = grid.adapter as EpoxyControllerAdapter
        val position = (0 until adapter.itemCount).first {
            val day = (adapter.getModelAtPosition(it) as? DayEpoxyModel_)?.day()?.date
            day != null && day.year == date.year && day.monthOfYear == date.monthValue && day.dayOfMonth == date.dayOfMonth
        }
        // findViewHolderForAdapterPosition gives null for positions that are not laid out. So the
        // grid is scrolled there and allowed to settle before the holder's view is clicked.
        grid.scrollToPosition(position)
        settle(300)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(300)
    }

    /**
     * Call rows are told apart by the " → " between the two numbers.
     */
    private fun callRows() = screenTexts().filter { it.contains(" → ") }

    @Test
    fun outgoingCallFiltersNarrowTheRowsAndARowOpensItsDetails() {
        val activity = openReport("ivanov-tel", "ivanov2", R.string.outgoing_calls)
        waitUntil("outgoing call rows") { callRows().isNotEmpty() }

        // Day range: one end picked hides Done; both ends apply the range.
        val today = LocalDate.now()
        // The range starts six days back, clamped to the 1st so it stays in the current month. On
        // the 4th, 4−6 = −2 gives the 1st; on the 20th it gives the 14th. Staying in one month
        // lets the later check compare plain days of month.
        val from = today.withDayOfMonth(maxOf(1, today.dayOfMonth - 6))
        // The current range is the text holding an en dash; tapping it opens the day-range dialog.
        clickText(screenTexts().first { it.contains(" – ") })
        waitUntil("the day grid") { (findShown { it.id == R.id.rvMonths } as RecyclerView?)?.adapter?.itemCount ?: 0 > 300 }
        clickDay(from)
        // With only one end picked, no Done button is shown, so findShown gives null.
        assertNull(findShown { it.id == R.id.btnDone })
        clickDay(today)
        findShown { it.id == R.id.btnDone }!!.performClick()
        // Captures a row's leading day number: a text starting "14 " and ending ", 10:15:00"
        // yields 14.
        val dated = Regex("(\\d+) .*, \\d\\d:\\d\\d:\\d\\d")
        waitUntil("the rows of the day range") {
            val days = screenTexts().mapNotNull { dated.matchEntire(it)?.groupValues?.get(1)?.toInt() }
            // The label is formatted dd.MM – dd.MM. With from on the 14th and today the 20th of
            // month 3, it reads "14.03 – 20.03". Every row day must then fall within 14..20.
            shows("%02d.%02d – %02d.%02d".format(from.dayOfMonth, from.monthValue, today.dayOfMonth, today.monthValue)) &&
                days.isNotEmpty() && days.all { it in from.dayOfMonth..today.dayOfMonth }
        }

        // Numbers: none selected is refused with the code's error; one selected narrows the rows.
        findShown { it.id == R.id.etPhoneNumber }!!.performClick()
        waitUntil("the numbers dialog") { findShown { it.id == R.id.tvUnselectAll } != null }
        // Unselecting every number and saving must be refused with the empty-selection error
        // before the field is reopened.
        findShown { it.id == R.id.tvUnselectAll }!!.performClick()
        findShown { it.id == R.id.btnSave }!!.performClick()
        waitUntil("the empty selection error") { shows(activity.getString(R.string.error_empty_phones_call_request)) }
        findShown { it.id == R.id.etPhoneNumber }!!.performClick()
        waitUntil("the numbers dialog") { findText("+7 (495) 111-22-44") != null }
        // The check below expects only the first number afterwards, so this tap takes the second
        // number out of the reopened dialog's selection.
        clickText("+7 (495) 111-22-44")
        findShown { it.id == R.id.btnSave }!!.performClick()
        waitUntil("only the first number's calls") {
            (findShown { it.id == R.id.etPhoneNumber } as TextView?)?.text.toString() == "+7 (495) 111-22-33" &&
                callRows().isNotEmpty() && callRows().all { it.startsWith("+7 (495) 111-22-33 →") }
        }

        // Paid: free (local) calls leave the list.
        clickText(activity.getString(R.string.all))
        waitUntil("the paid filter") { findShown { it.id == R.id.cbPaid } != null }
        findShown { it.id == R.id.cbPaid }!!.performClick()
        // Directions expected to remain once only paid calls are shown; rows for Москва must
        // disappear.
        val paid = setOf("Мобильные РФ", "Санкт-Петербург")
        waitUntil("only paid calls") {
            val texts = screenTexts()
            findText(activity.getString(R.string.paid)) != null && texts.any { it in paid } && texts.none { it == "Москва" }
        }

        // A paid row is opened by tapping its direction text.
        clickFirst("a paid call row") { it in paid }
        waitUntil("the outgoing call details") {
            listOf(R.string.call_to_number, R.string.from_number, R.string.direction, R.string.call_type, R.string.cost)
                .all { shows(activity.getString(it)) }
        }
    }
}
