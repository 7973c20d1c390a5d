package co.jalrovex.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import co.jalrovex.AppTestRunner
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.shows
import co.jalrovex.waitUntil
import co.jalrovex.windowRoots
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

    private fun AppActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the shown item that carries [text] (or the text view itself). */
    private fun clickText(text: String) {
        var view = windowRoots().firstNotNullOf { findText(it, text) }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    @Test
    fun callRequestMasksPhoneRefusesIncompleteAndSendsFull() {
        val activity = launchApp().get()
        waitUntil("the login screen") { activity.shown(R.id.btnLogin) }
        activity.findViewById<EditText>(R.id.etLogin).setText("ivanov")
        activity.findViewById<EditText>(R.id.etPassword).setText("ivanov1")
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the bottom navigation") { activity.shown(R.id.menu_support) }
        activity.findViewById<View>(R.id.menu_support).performClick()
        val callItem = activity.getString(R.string.support_call)
        waitUntil("the support items") { shows(callItem) }
        clickText(callItem)
        waitUntil("the call form") { activity.shown(R.id.etPhoneNumber) }
        val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true

        phone.setText("900123")
        assertEquals("+7 900 123", phone.text.toString())
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the input error") { shows(activity.getString(R.string.invalid_value)) }

        phone.setText("9001234567")
        assertEquals("+7 900 123-45-67", phone.text.toString())
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the success popup") { shows(activity.getString(R.string.call_successful_send)) }
        waitUntil("the exit to the support items") { !activity.shown(R.id.etPhoneNumber) && shows(callItem) }
    }
}
