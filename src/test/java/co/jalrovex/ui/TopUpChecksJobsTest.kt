/*
 * Exercises the card top-up screen's own checks in sequence on one screen. The pay button must be
 * enabled only with both agreements ticked. Then come the receipt-address errors, the sum-range
 * error shown both inline and as a popup, and a decimal-comma sum. Last, the maximum-sum button
 * leads to a payment link. The views are looked up once and reused, and each step keeps the sum or
 * address an earlier step left. The final step fetches the link's page from the backend
 * replacement and checks that it names the sum and the receipt phone as bare digits.
 */
package co.jalrovex.ui

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import co.jalrovex.AppTestRunner
import co.jalrovex.core.ui.toPrice
import co.jalrovex.iks.R
import co.jalrovex.openCardTopUp
import co.jalrovex.shown
import co.jalrovex.screenTexts
import co.jalrovex.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bank-card top-up screen's own checks against the backend replacement's settings for ivanov's
 * contract (10 ₽ to 15 000 ₽): agreements, receipt address, sum range and the maximum-sum button.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class TopUpChecksJobsTest {

    @Test
    fun topUpChecksAgreementsAddressAndRangeAndFillsMaxSum() {
        val activity = openCardTopUp()
        waitUntil("the payment screen with the maximum sum") {
            // The maximum-sum button shows 15000, the top of the range, so seeing it means the
            // payment settings have arrived.
            activity.shown(R.id.etSum) && activity.findViewById<TextView>(R.id.btnPredefinedSum).text.toString() == "15000"
        }
        val maxSum = activity.findViewById<View>(R.id.btnPredefinedSum)
        val sum = activity.findViewById<EditText>(R.id.etSum)
        val address = activity.findViewById<EditText>(R.id.etCustomerAddress)
        val tilSum = activity.findViewById<TextInputLayout>(R.id.tilSum)
        val tilAddress = activity.findViewById<TextInputLayout>(R.id.tilCustomerAddress)
        val action = activity.findViewById<View>(R.id.btnAction)

        assertFalse("pay button with no agreement", action.isEnabled)
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        assertFalse("pay button with the EULA only", action.isEnabled)
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
        assertTrue("pay button with both agreements", action.isEnabled)

        val addressRequired = activity.getString(R.string.error_email_required)
        sum.setText("500")
        // An empty text, a bare word and an incomplete phone number all get the same
        // required-address error. The in-range sum of 500 gets no sum error, so the address alone
        // is what blocks payment.
        for (typed in listOf("", "ivanov", "+7 (900) 123-45")) {
            address.setText(typed)
            action.performClick()
            waitUntil("the address error for \"$typed\"") { tilAddress.error?.toString() == addressRequired }
            assertEquals(null, tilSum.error)
        }

        // The expected text is built with toPrice from the limits 10 and 15000, so it must equal
        // the screen's message character for character.
        val range = activity.getString(R.string.error_sum_not_in_range, 10.0.toPrice(), 15000.0.toPrice())
        address.setText("ivanov@example.com")
        // 5 is below and 20000 above the 10 to 15000 range. A count of at least two means the
        // message is both in the field error and in the popup.
        for (typed in listOf("5", "20000")) {
            sum.setText(typed)
            action.performClick()
            waitUntil("the range error for $typed, inline and in a popup") {
                tilSum.error?.toString() == range && screenTexts().count { it == range } >= 2
            }
        }

        // A sum written with a decimal comma is no number and is marked like a missing one.
        sum.setText("100,50")
        action.performClick()
        waitUntil("the sum error for 100,50") { tilSum.error?.toString() == activity.getString(R.string.error_sum_required) }

        // A full phone number is accepted as the receipt address; the paid page later shows it as
        // 79001234567.
        address.setText("+7 (900) 123-45-67")
        maxSum.performClick()
        assertEquals("15000", sum.text.toString())
        action.performClick()
        var started: Intent? = null
        waitUntil("the payment link opened") {
            // Robolectric's nextStartedActivity removes the intent it returns, so the first
            // non-null one is kept across polls.
            started = started ?: shadowOf(activity).nextStartedActivity
            started != null
        }
        // The intent's data is the payment link on the backend replacement; reading the URL
        // fetches that page over HTTP.
        val page = java.net.URL(started!!.data.toString()).readText()
        assertTrue("paid page $page", page.contains("на 15000 ₽") && page.contains("Чек отправлен: 79001234567"))
    }
}
