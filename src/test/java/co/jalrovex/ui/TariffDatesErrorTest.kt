/*
 * Checks that asking for tariff-change dates while a change is already planned shows the backend's
 * refusal as a popup and leaves the calendar closed. The test plans a change directly on the
 * backend with a fresh token. It then goes from Home through My tariff and the available tariffs
 * to Домашний 100 and taps switch. The finally block cancels that planned change through the
 * backend whether or not the UI steps passed, so later tests start with no change planned.
 */
package co.jalrovex.ui

import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.clickText
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.planTariffChange
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The tariff change's date list refused by the backend: ivanov already has a change planned, so the
 * available dates for another tariff are an error.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class TariffDatesErrorTest {

    /**
     * Posts [body] to one operation of contract 1001's internet API with [token]. Only the cancel
     * in the finally block uses it.
     */
    private fun call(op: String, body: String, token: String) =
        backendCall("api/contract/1001/internet/$op", body, token)

    @Test
    fun dateListErrorShowsItsPopupAndClosesTheCalendar() {
        val token = backendToken()
        planTariffChange(token)
        try {
            val activity = logInToHome()
            waitUntil("the planned change on Home") { shows("Тариф «Домашний 500» с") }
            clickText("Домашний 300")
            waitUntil("the tariff tabs") { shows(activity.getString(R.string.available_tariffs)) }
            clickText(activity.getString(R.string.available_tariffs))
            waitUntil("the tariffs for change") { findText("Домашний 100") != null }
            clickText("Домашний 100")
            val switch = activity.getString(R.string.action_switch_tariff)
            waitUntil("the tariff details") { findText(switch) != null }
            clickText(switch)
            waitUntil("the error popup, the calendar closed") {
                // The accept button belongs to the date calendar. Its absence, while the switch
                // button is still found, means the details stay on screen with the calendar
                // closed.
                shows("Смена тарифа уже запланирована") && !activity.shown(R.id.btnAccept) && findText(switch) != null
            }
        } finally {
            // The dashboard is read to find the planned tariff, which this code takes as element 1
            // of currentTariffs. Its id and replacedFrom are then sent back to cancel it.
            val planned = backendCall("api/contract/1001/internet/dashboard", token = token)
                .asJsonObject["currentTariffs"].asJsonArray[1].asJsonObject
            call("contractTariffCancelByCustomer",
                """{"contractTariffId":${planned["id"]},"replacedFrom":${planned["replacedFrom"]}}""", token)
        }
    }
}
