package co.jalrovex.ui

import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.clickText
import co.jalrovex.findShown
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.shown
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
}
