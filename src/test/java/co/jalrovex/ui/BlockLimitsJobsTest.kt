/*
 * Runs the block, unblock, limits and home refresh jobs starting from login, with dates computed
 * from today. Material date pickers are found by walking every fragment. Their allowed days are
 * read from the calendar constraints in the picker's arguments. A day is chosen by selecting it on
 * the picker's date selector and pressing confirm. The refresh test unlinks contract 1002 on the
 * backend and relinks it in a finally block, so the shared backend state comes back even when a
 * wait fails.
 */
package co.jalrovex.ui

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.clickText
import co.jalrovex.findText
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.settle
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.textsOf
import co.jalrovex.waitUntil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Voluntary block from the Profile's block card (J13) and unblock (J14), the limits history and
 * limit change (J18), Home pull-to-refresh and reload after an error (J3).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class BlockLimitsJobsTest {

    /**
     * Descends only into added fragments, whose child managers can be read. The result lists
     * parents before their children.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** The date picker on screen. */
    private fun AppActivity.datePicker(): MaterialDatePicker<Long> {
        waitUntil("a date picker") {
            fragments(supportFragmentManager).any { it is MaterialDatePicker<*> && it.isAdded && !it.isRemoving }
        }
        @Suppress("UNCHECKED_CAST")
        return fragments(supportFragmentManager).last { it is MaterialDatePicker<*> && it.isAdded && !it.isRemoving } as MaterialDatePicker<Long>
    }

    /**
     * The picker works with UTC day millis. Noon UTC keeps the instant well inside the same
     * calendar day.
     */
    private fun LocalDate.millis() = toDateTime(LocalTime(12, 0), DateTimeZone.UTC).millis

    /**
     * Checks the validator the picker was built with, not the calendar on screen.
     */
    private fun MaterialDatePicker<Long>.allows(date: LocalDate) =
        requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator.isValid(date.millis())

    /** Taps [date] in the picker and confirms it. */
    private fun MaterialDatePicker<Long>.pick(date: LocalDate) {
        assertTrue("$date is selectable", allows(date))
        // Selects the day on the picker's private dateSelector field rather than tapping the
        // calendar.
        ReflectionHelpers.getField<DateSelector<Long>>(this, "dateSelector").select(date.millis())
        requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitUntil("the picker to close") { !isAdded }
    }

    /** Texts of every popup shown so far. */
    private fun popupTexts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { toast -> toast.view?.let { textsOf(it, false) } ?: emptyList() }

    @Test
    fun blockFromProfileWithDatePickersThenUnblock() {
        val activity = logInToHome("sidorov", "sidorov1")
        activity.findViewById<View>(R.id.menu_profile).performClick()
        val card = activity.getString(R.string.title_block_contract)
        waitUntil("the block card") { findText(card) != null }
        clickText(card)
        waitUntil("the block screen") { activity.shown(R.id.btnBlock) }
        val start = activity.findViewById<EditText>(R.id.etStartDate)
        val end = activity.findViewById<EditText>(R.id.etEndDate)
        val today = LocalDate.now()

        // The end date needs a start first; blocking names the first missing date.
        end.performClick()
        // Tapping the end date before a start shows an alert instead of a picker.
        waitUntil("the select-start-first alert") { shows(activity.getString(R.string.alert_block_contract_select_start_date_first)) }
        activity.findViewById<View>(R.id.btnBlock).performClick()
        waitUntil("the missing start alert") { shows(activity.getString(R.string.error_block_contract_date_from)) }

        // The start is tomorrow at the earliest, the end at least 7 days after the start.
        start.performClick()
        activity.datePicker().run {
            // Today is refused and tomorrow is allowed.
            assertFalse(allows(today)); assertTrue(allows(today.plusDays(1)))
            pick(today.plusDays(2))
        }
        // The chosen date fills the field as dd.MM.yyyy.
        assertEquals(today.plusDays(2).toString("dd.MM.yyyy"), start.text.toString())
        activity.findViewById<View>(R.id.btnBlock).performClick()
        waitUntil("the missing end alert") { shows(activity.getString(R.string.error_block_contract_date_to)) }
        end.performClick()
        activity.datePicker().run {
            // With the start at today+2, the end must be at least 7 days later: today+8 is refused
            // and today+9 is allowed.
            assertFalse(allows(today.plusDays(8))); assertTrue(allows(today.plusDays(9)))
            pick(today.plusDays(9))
        }
        assertEquals(today.plusDays(9).toString("dd.MM.yyyy"), end.text.toString())

        // A start less than 7 days before the end clears the end and reopens its picker from the
        // start plus 7 days.
        start.performClick()
        // Moving the start to today+9 leaves 0 days before the end at today+9. The end is
        // therefore cleared and its picker reopens.
        activity.datePicker().pick(today.plusDays(9))
        assertEquals("", end.text.toString())
        activity.datePicker().run {
            // The new earliest end is today+9 plus 7, so today+16 is allowed and today+15 is
            // refused.
            assertFalse(allows(today.plusDays(15))); assertTrue(allows(today.plusDays(16)))
            pick(today.plusDays(20))
        }

        activity.findViewById<View>(R.id.btnBlock).performClick()
        waitUntil("the block success") { shows(activity.getString(R.string.alert_block_contract_success)) }
        val period = activity.getString(R.string.label_home_block_period,
            today.plusDays(9).formatWithRuLocale("d MMM yyyy"), today.plusDays(20).formatWithRuLocale("d MMM yyyy"))
        waitUntil("the block period on Profile") { !activity.shown(R.id.btnBlock) && shows(period) }
        activity.findViewById<View>(R.id.menu_main).performClick()
        val unblock = activity.getString(R.string.action_home_unblock_contract)
        waitUntil("the block on Home") {
            // While the contract is blocked, Home's replenish button carries the unblock action
            // text and the block period is shown.
            activity.findViewById<TextView>(R.id.btnReplenish)?.let { it.isShown && it.text.toString() == unblock } == true &&
                activity.shown(R.id.tvBlockPeriod)
        }

        // Unblocking from the header shows its success once, without the "not blocked" popup.
        activity.findViewById<View>(R.id.btnReplenish).performClick()
        waitUntil("the unblock screen") { activity.shown(R.id.btnUnblock) }
        activity.findViewById<View>(R.id.btnUnblock).performClick()
        // The button leaving the unblock text marks the unblock as done.
        waitUntil("the replenish button") {
            activity.findViewById<TextView>(R.id.btnReplenish)?.let { it.isShown && it.text.toString() != unblock } == true
        }
        // After a second more of settling, no toast may hold the "not blocked" text.
        settle(1000)
        assertFalse(popupTexts().contains(activity.getString(R.string.alert_unblock_contract_conract_not_blocked)))
    }

    @Test
    fun limitsHistoryFiltersByMonthAndChangeLimitUpdatesHistoryAndHome() {
        val activity = logInToHome("ivanov", "ivanov1")
        val card = "Обещанный платёж"
        // Home's limits card starts with 0 ₽ to pay.
        waitUntil("the limits card") { findText(card) != null && shows("Сумма к оплате: 0 ₽") }
        clickText(card)
        val today = LocalDate.now()
        val empty = activity.getString(R.string.label_empty)
        waitUntil("the header and the empty month") {
            // The history opens on the current month, with the limit terms in the header and an
            // empty list.
            shows("Обещанный платёж до 1000 ₽ на срок от 1 до 7 дней") && findText(today.toString("MMM yyyy")) != null && shows(empty)
        }

        // Earlier months through the year and month dialogs, with their statuses.
        var shownMonth = today
        // Two months back holds an outdated 500 ₽ limit, and one month back a paid 200 ₽ limit.
        // Each pass opens the filter by clicking the month it currently shows.
        for ((ago, sum, status) in listOf(Triple(2, "500 ₽", R.string.limit_outdated), Triple(1, "200 ₽", R.string.limit_paid))) {
            val month = today.minusMonths(ago)
            clickText(shownMonth.toString("MMM yyyy"))
            waitUntil("the year dialog") { findText(month.year.toString()) != null }
            clickText(month.year.toString())
            // monthOfYear runs from 1, while the array is indexed from 0.
            val name = activity.resources.getStringArray(R.array.months_list)[month.monthOfYear - 1]
            waitUntil("the month dialog") { findText(name) != null }
            clickText(name)
            waitUntil("the limit of $month") {
                findText(month.toString("MMM yyyy")) != null && findText(sum) != null && findText(activity.getString(status)) != null
            }
            shownMonth = month
        }

        // The change form offers the allowed days only and refuses missing values.
        clickText(activity.getString(R.string.increase_limit))
        waitUntil("the change form") { activity.shown(R.id.btnAccept) }
        val days = activity.findViewById<AutoCompleteTextView>(R.id.actvDays)
        waitUntil("the days") { days.adapter.count > 0 }
        // The days list is exactly "1" to "7".
        assertEquals((1..7).map { it.toString() }, (0 until days.adapter.count).map { days.adapter.getItem(it) })
        activity.findViewById<View>(R.id.btnAccept).performClick()
        val error = activity.getString(R.string.error_input)
        // Submitting empty fields sets the same error text on both.
        waitUntil("both field errors") {
            activity.findViewById<TextInputLayout>(R.id.tilDays).error == error && activity.findViewById<TextInputLayout>(R.id.tilSum).error == error
        }

        settle(1100)
        // Item 4 is "5". Passing false stops the dropdown from filtering and opening.
        days.setText(days.adapter.getItem(4).toString(), false)
        activity.findViewById<EditText>(R.id.etSum).setText("500")
        activity.findViewById<View>(R.id.btnAccept).performClick()
        waitUntil("the change success on Home") {
            // Home then shows 500 ₽ to pay.
            shows(activity.getString(R.string.limits_change_successful)) && shows("Сумма к оплате: 500 ₽")
        }
        clickText(card)
        waitUntil("the new limit in the history") {
            // The current month now holds an unpaid 500 ₽ limit.
            findText(today.toString("MMM yyyy")) != null && findText(activity.getString(R.string.limit_not_paid)) != null && findText("500 ₽") != null
        }
        // The change action is no longer offered in the history.
        assertTrue(findText(activity.getString(R.string.increase_limit)) == null)
    }

    @Test
    fun homePullToRefreshShowsErrorAndReloadBringsDashboardBack() {
        val activity = logInToHome("ivanov", "ivanov1")
        val token = backendToken()
        // Switches Home to contract 1002 through the contract widget opened from the contract
        // number.
        waitUntil("the home of 1001") { findText("Д-1001") != null }
        activity.findViewById<View>(R.id.tvContractNumber).performClick()
        waitUntil("the contracts widget") { findText("Д-1002") != null }
        clickText("Д-1002")
        val tariff = "Городской безлимитный"
        waitUntil("the home of 1002") { shows(tariff) && !shows("Д-1001") }

        // The contract is unlinked on the server: a pull-to-refresh asks again and shows the reload section.
        backendCall("api/contract/1001/internet/closeLink", """{"contract":1002,"billing":"phone"}""", token)
        try {
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // Calls the refresh listener held in mListener directly, as a pull gesture would.
            ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
            waitUntil("the reload section") { activity.shown(R.id.btnRetry) && !shows(tariff) }
        } finally {
            // Relinks 1002 through ivanov-tel's login whether or not the wait passed.
            backendCall("api/contract/1001/internet/addLink", """{"login":"ivanov-tel","password":"ivanov2"}""", token)
        }
        // With the link back, retry loads the dashboard again and hides the retry button.
        activity.findViewById<View>(R.id.btnRetry).performClick()
        waitUntil("the dashboard again") { shows(tariff) && !activity.shown(R.id.btnRetry) }
    }
}
