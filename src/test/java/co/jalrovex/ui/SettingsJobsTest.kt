/*
 * Robolectric tests of the welcome name, the personal-cabinet password form and the feedback form
 * from the Support tab. The welcome name must survive a relaunch and appear in a time-of-day
 * greeting. The password test changes the seeded password, then changes it back with a direct
 * backend call. That call uses a token obtained with the new password, so later logins with the
 * seeded password keep working.
 */
package co.jalrovex.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.clickText
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.logInToHome
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Settings jobs: the welcome name, the personal-cabinet password change, and feedback from the
 * Support tab.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class SettingsJobsTest {

    @Test
    fun welcomeNameIsSavedShownInSettingsAndGreets() {
        // Logs in by hand rather than through the helper, keeping this first launch's controller
        // so it can be destroyed before the second launch.
        val controller = launchApp()
        val activity = controller.get()
        waitUntil("the login screen") { activity.shown(R.id.btnLogin) }
        activity.findViewById<EditText>(R.id.etLogin).setText("ivanov")
        activity.findViewById<EditText>(R.id.etPassword).setText("ivanov1")
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the bottom navigation") { activity.shown(R.id.menu_settings) }
        activity.findViewById<View>(R.id.menu_settings).performClick()
        val notSet = activity.getString(R.string.settings_name_for_hello_screen_not_set)
        waitUntil("the welcome name row") { shows(notSet) }
        clickText(notSet)
        waitUntil("the name form") { activity.shown(R.id.etClientName) }
        // The name is typed with spaces around it, while the greetings checked after relaunch are
        // formatted with Анна alone.
        activity.findViewById<EditText>(R.id.etClientName).setText("  Анна ")
        activity.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the name on the settings row") {
            !activity.shown(R.id.etClientName) && findText("Анна", activity.window.decorView) != null && !shows(notSet)
        }
        // The first activity is destroyed before launching again, so the name must come from what
        // was stored, not from the old activity.
        controller.pause().stop().destroy()

        val next = launchApp().get()
        // Any of the four time-of-day greetings counts, so the result does not depend on the
        // clock.
        val greetings = listOf(
            R.string.label_hello_morning, R.string.label_hello_day,
            R.string.label_hello_evening, R.string.label_hello_night
        ).map { next.getString(it, "Анна") }
        waitUntil("the named greeting") { greetings.any { findText(it, next.window.decorView) != null } }
    }

    @Test
    fun personalCabinetPasswordChecksAndChanges() {
        val activity = logInToHome("ivanov", "ivanov1")
        activity.findViewById<View>(R.id.menu_settings).performClick()
        val passwordRow = activity.getString(R.string.settings_password_change_title)
        waitUntil("the password row") { shows(passwordRow) }
        clickText(passwordRow)
        val cabinet = activity.getString(R.string.personal_cabinet)
        waitUntil("the personal cabinet option") { shows(cabinet) }
        clickText(cabinet)
        waitUntil("the password form") { activity.shown(R.id.etOldPassword) }
        val empty = activity.getString(R.string.password_change_error_empty)
        val notEqual = activity.getString(R.string.password_change_error_not_equal)
        // Reads a TextInputLayout's error as text, or null when none is set.
        fun error(id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()
        // Sets all three fields anew and submits, so each call fully replaces what the previous
        // one entered.
        fun change(old: String, new: String, repeat: String) {
            activity.findViewById<EditText>(R.id.etOldPassword).setText(old)
            activity.findViewById<EditText>(R.id.etNewPassword).setText(new)
            activity.findViewById<EditText>(R.id.etRepeatPassword).setText(repeat)
            activity.findViewById<View>(R.id.btnChangePassword).performClick()
        }

        // An empty old password must put the empty error on the old field only; the new field must
        // stay without an error.
        change("", "secret7", "secret7")
        waitUntil("the old password error") { error(R.id.tilOldPassword) == empty }
        assertNull(error(R.id.tilNewPassword))
        change("ivanov1", "", "")
        waitUntil("the new password error") { error(R.id.tilNewPassword) == empty }
        assertNull(error(R.id.tilOldPassword))
        // New and repeat passwords differing by one character must produce the not-equal error on
        // the repeat field.
        change("ivanov1", "secret7", "secret8")
        waitUntil("the repeat error") { error(R.id.tilRepeatPassword) == notEqual }

        change("ivanov1", "secret7", "secret7")
        waitUntil("the success popup") { shows(activity.getString(R.string.password_change_success)) }
        waitUntil("the exit from the form") { !activity.shown(R.id.etOldPassword) }
        // Getting a token with the new password also shows that the change reached the backend.
        val token = backendToken("ivanov", "secret7")
        // Restores the seeded password for the other tests.
        backendCall(
            "api/contract/1001/internet/changeContractPassword",
            """{"oldpassword":"secret7","newpassword":"ivanov1"}""", token
        )
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsWithAgreements() {
        val activity = logInToHome("petrova", "petrova1")
        activity.findViewById<View>(R.id.menu_support).performClick()
        val feedbackItem = activity.getString(R.string.support_feedback)
        waitUntil("the support items") { shows(feedbackItem) }
        clickText(feedbackItem)
        waitUntil("the feedback form") { activity.shown(R.id.etComment) }
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true

        // The agreements are ticked but the text is empty. The invalid-value error must show, and
        // the form must stay open.
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the input error") { shows(activity.getString(R.string.invalid_value)) }
        assertEquals(true, activity.shown(R.id.etComment))

        activity.findViewById<EditText>(R.id.etComment).setText("Не работает интернет")
        activity.findViewById<View>(R.id.btnAction).performClick()
        waitUntil("the success popup") { shows(activity.getString(R.string.feedback_successful_send)) }
        waitUntil("the exit from the form") { !activity.shown(R.id.etComment) }
    }
}
