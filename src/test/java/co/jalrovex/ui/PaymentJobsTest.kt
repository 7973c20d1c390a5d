/*
 * Robolectric UI tests that log in from the app's start and drive the card top-up form and the
 * balance history report against the backend replacement. Each test gets its activity from a
 * shared helper, fills views found by id and clicks. It then waits for a condition on the visible
 * screen rather than asserting at once, because the result appears only some time after the click.
 */
package co.jalrovex.ui

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.openCardTopUp
import co.jalrovex.screenTexts
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Top up by bank card and the balance history, driven from the app's start against the backend
 * replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class PaymentJobsTest {

    @Test
    fun topUpByCardChecksSumAndOpensPaymentLink() {
        val activity = openCardTopUp()
        waitUntil("the payment screen with the settings' hint") {
            activity.shown(R.id.etSum) && shows("Зачисление в течение часа")
        }
        val sum = activity.findViewById<EditText>(R.id.etSum)
        val tilSum = activity.findViewById<TextInputLayout>(R.id.tilSum)
        // The address and both agreement boxes are filled first, so in the first two submissions
        // only the sum is wrong. An empty sum and a sum of zero must both produce the same
        // required-sum error on the sum's layout.
        activity.findViewById<EditText>(R.id.etCustomerAddress).setText("ivanov@example.com")
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
        val required = activity.getString(R.string.error_sum_required)

        sum.setText("")
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the empty sum error") { tilSum.error?.toString() == required }

        sum.setText("0")
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the zero sum error") { tilSum.error?.toString() == required }

        sum.setText("500")
        activity.findViewById<View>(R.id.btnAction).performClick()
        // The shadow's nextStartedActivity removes the intent from its queue when it is read. The
        // first non-null value is therefore kept with the elvis operator instead of being read
        // again on a later poll.
        var started: Intent? = null
        waitUntil("the payment link opened") {
            started = started ?: shadowOf(activity).nextStartedActivity
            started != null
        }
        val url = started!!.data.toString()
        // The opened link must begin with the server given by the iks.server system property
        // followed by /pay/, and the intent must be a plain view action.
        assertTrue("payment link $url", url.startsWith(System.getProperty("iks.server") + "/pay/"))
        assertEquals(Intent.ACTION_VIEW, started!!.action)
    }

    @Test
    fun balanceHistoryFromReportsIsGroupedByDate() {
        val activity = logInToHome()
        activity.findViewById<View>(R.id.menu_reports).performClick()
        val item = activity.getString(R.string.balance_history)
        waitUntil("the balance history item") { shows(item) }
        clickText(item)
        waitUntil("the balance history entries") { activity.shown(R.id.rvHistory) && shows("Оплата") }
        // A date row is one or two digits, a lowercase Cyrillic word and a four-digit year.
        // matches() needs the whole text to fit, so a longer text that only contains a date is not
        // counted.
        val dateRow = Regex("""\d{1,2} [а-я]+ \d{4}""")
        val dates = screenTexts().filter { dateRow.matches(it) }
        assertTrue("date rows on ${screenTexts()}", dates.isNotEmpty())
        // The list equals its distinct() only when no date text appears twice, so each date heads
        // a single group of entries.
        assertEquals("one row per date", dates.distinct(), dates)
    }
}
