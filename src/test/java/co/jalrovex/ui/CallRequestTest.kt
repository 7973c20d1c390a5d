/*
 * Drives the Support tab's call-back form from login to submit: it opens the call item, ticks both
 * agreement boxes once, then submits a short number and then a full one. The first submit must
 * show the invalid-value message and leave the form open, so the same field is used again. The
 * second must show the success popup and return to the support items.
 */
package co.jalrovex.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The call-back request (job from the Support tab): the phone field keeps the mask, an incomplete
 * phone is refused, a full one is sent to the backend replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class CallRequestTest {

    @Test
    fun callRequestMasksPhoneRefusesIncompleteAndSendsFull() {
        val activity = logInToHome()
        activity.findViewById<View>(R.id.menu_support).performClick()
        val callItem = activity.getString(R.string.support_call)
        waitUntil("the support items") { shows(callItem) }
        clickText(callItem)
        waitUntil("the call form") { activity.shown(R.id.etPhoneNumber) }
        val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true

        // Six digits already get the +7 prefix and the grouping, so the mask also formats a number
        // that is not complete.
        phone.setText("900123")
        assertEquals("+7 900 123", phone.text.toString())
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the input error") { shows(activity.getString(R.string.invalid_value)) }

        phone.setText("9001234567")
        assertEquals("+7 900 123-45-67", phone.text.toString())
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the success popup") { shows(activity.getString(R.string.call_successful_send)) }
        // Both parts are needed: the field being gone could mean any screen, so the call item must
        // also be shown again.
        waitUntil("the exit to the support items") { !activity.shown(R.id.etPhoneNumber) && shows(callItem) }
    }
}
