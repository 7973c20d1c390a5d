/*
 * Drives the app from Home through the tariff pager to plan a change to Домашний 500 for tomorrow,
 * then checks that Home shows the planned tariff. loginToHome and openTariffPager are shared steps
 * and must run in that order, because the pager is opened by tapping the current tariff shown on
 * Home.
 */
package co.jalrovex.ui

import android.view.View
import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.findText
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
 * Tariffs of ivanov's internet contract (current "Домашний 300", for change "Домашний 100" and
 * "Домашний 500"): the tariff pager from Home and a tariff change with its date.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class TariffJobsTest {

    /**
     * Turns findText into a Boolean for waitUntil conditions, as opposed to the shows helper used
     * alongside it.
     */
    private fun showsExactly(text: String) = findText(text) != null

    private fun loginToHome(): AppActivity {
        val activity = logInToHome()
        waitUntil("the current tariff on Home") { showsExactly("Домашний 300") }
        return activity
    }

    private fun openTariffPager(activity: AppActivity) {
        clickText("Домашний 300")
        waitUntil("my tariff with its descriptions") {
            shows(activity.getString(R.string.my_tariff)) && shows("300 Мбит/с") && shows("Абонентская плата")
        }
        clickText(activity.getString(R.string.available_tariffs))
        waitUntil("the tariffs for change") { showsExactly("Домашний 100") && showsExactly("Домашний 500") }
    }

    @Test
    fun changeTariffWithAllowedDateIsPlannedOnHome() {
        val activity = loginToHome()
        openTariffPager(activity)
        clickText("Домашний 500")
        val switch = activity.getString(R.string.action_switch_tariff)
        waitUntil("the tariff details") { shows("500 Мбит/с") && showsExactly(switch) }
        clickText(switch)
        waitUntil("the date calendar") { activity.shown(R.id.btnAccept) }
        // Only the day of month is used as the text to tap. On the 31st of a 31-day month,
        // tomorrow is the 1st, so the text tapped is "1".
        val tomorrow = LocalDate.now().plusDays(1).dayOfMonth.toString()
        waitUntil("the allowed days") { showsExactly(tomorrow) }
        clickText(tomorrow)
        // Waiting for the enabled state makes sure the day choice has registered before the accept
        // button is pressed.
        waitUntil("the accept button enabled") { activity.findViewById<View>(R.id.btnAccept).isEnabled }
        activity.findViewById<View>(R.id.btnAccept).performClick()
        waitUntil("the change accepted") {
            !activity.shown(R.id.btnAccept) && shows(activity.getString(R.string.available_tariff_change_successful))
        }
        // After a successful change the tariff tabs close and Home lists the new tariff with its
        // start date, so both are awaited together.
        waitUntil("the planned tariff on Home, the tariff tabs closed") {
            shows("Тариф «Домашний 500» с") && !shows(activity.getString(R.string.available_tariffs))
        }
    }
}
