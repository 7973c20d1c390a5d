package co.jalrovex.ui

import android.view.View
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.clickText
import co.jalrovex.findShown
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.screenTexts
import co.jalrovex.shows
import co.jalrovex.waitUntil
import java.time.LocalDate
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

    /** Plans ivanov's change to "Домашний 500" from tomorrow, as the app's date picker would. */
    private fun planTariffChange() {
        val token = backendCall("api/auth/token/login", """{"login":"ivanov","password":"ivanov1"}""")
            .asJsonObject["token"].asString
        val current = backendCall("api/contract/1001/internet/dashboard", token = token)
            .asJsonObject["currentTariffs"].asJsonArray[0].asJsonObject
        backendCall(
            "api/contract/1001/internet/contractTariffChangeByCustomer",
            """{"tariffGroupId":${current["gid"]},"fromContractTariffId":${current["id"]},"toTariffPlanId":103,""" +
                """"fromDate":"${LocalDate.now().plusDays(1)}"}""",
            token
        )
    }

    @Test
    fun cancelPlannedTariffChangeFromMyTariffUpdatesHome() {
        planTariffChange()
        val activity = logInToHome()
        val planned = "Тариф «Домашний 500» с"
        waitUntil("the planned change on Home") { shows(planned) }
        clickText("Домашний 300")
        waitUntil("the cancel button") { findShown { it.id == R.id.btnCancel } != null }
        findShown { it.id == R.id.btnCancel }!!.performClick()
        waitUntil("the cancel dialog") { shows("Отменить переход на тариф «Домашний 500»?") }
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

    /** Logs in and opens the Reports tab, then the report card [card]. */
    private fun openReport(login: String, password: String, card: Int): AppActivity {
        val activity = logInToHome(login, password)
        activity.findViewById<View>(R.id.menu_reports).performClick()
        val title = activity.getString(card)
        waitUntil("the report card") { findText(title) != null }
        clickText(title)
        return activity
    }

    /** Clicks the first shown text that [match] picks (a report row) and returns it. */
    private fun clickFirst(what: String, match: (String) -> Boolean): String {
        waitUntil(what) { screenTexts().any(match) }
        return screenTexts().first(match).also { clickText(it) }
    }

    @Test
    fun internetServiceAndTrafficRowsOpenTheirDetails() {
        val activity = openReport("ivanov", "ivanov1", R.string.internet_service)
        clickFirst("the services") { it == "№inet1001" }
        waitUntil("the service details") {
            shows(activity.getString(R.string.number_id)) && findText("inet1001") != null &&
                shows(activity.getString(R.string.internet_service_open)) && findText("Да") != null
        }
        activity.onBackPressed()
        activity.onBackPressed()
        waitUntil("the reports hub") { findText(activity.getString(R.string.internet_traffic)) != null }
        clickText(activity.getString(R.string.internet_traffic))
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
            shows(activity.getString(R.string.call_from_number)) && findText(row.substringBefore(" →")) != null &&
                shows(activity.getString(R.string.call_to_number)) && findText(row.substringAfter("→ ")) != null
        }
    }
}
