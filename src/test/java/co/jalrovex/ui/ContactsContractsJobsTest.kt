/*
 * Drives Profile jobs against the backend: editing and deleting contact phones and emails, picking
 * the birthday, showing the QR code, and adding and detaching contracts. Each test starts from
 * openProfile. It finds views with findShown and text lookups and uses waitUntil to wait for each
 * screen before acting on it. The tests that change phones, emails or the birthday put the seeded
 * value back through restore in a finally block, so later tests start from the same data even
 * after a failed assertion.
 */
package co.jalrovex.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.clickText
import co.jalrovex.findShown
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.openProfile
import co.jalrovex.settle
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Jobs reached from the Profile tab beyond those in ProfileJobsTest: editing and deleting contact
 * phones and emails, the birthday, the QR code, and linking and detaching contracts.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class ContactsContractsJobsTest {

    /** The button [id] in the shown list row whose text is [text]. */
    private fun rowButton(text: String, id: Int): View =
        generateSequence(findShown { it is TextView && it.text.toString() == text }) { it.parent as? View }
            .first { it.findViewById<View>(id) != null }.findViewById(id)

    /**
     * Both agreement boxes are set checked directly on the views, and only then is the form's
     * action button pressed.
     */
    private fun acceptAgreementsAndSubmit(activity: AppActivity) {
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
        activity.findViewById<View>(R.id.btnAction).performClick()
    }

    /**
     * Writes a parameter of contract 1001 back using a fresh token. The body holds the value as a
     * JSON string inside JSON, hence the escaped quotes.
     */
    private fun restore(path: String, body: String) {
        backendCall("api/contract/1001/internet/$path", body, backendToken())
    }

    @Test
    fun editContactPhoneRefusesInvalidNumberReplacesItAndDeleteRemovesIt() {
        val activity = openProfile()
        // Profile shows the seeded phone 79161234567 in this grouped form, with its comment
        // "мобильный" in brackets.
        waitUntil("the phone row") { shows("+7 (916) 123-45-67 (мобильный)") }
        clickText("+7 (916) 123-45-67 (мобильный)")
        waitUntil("the phone list") { activity.shown(R.id.rvContactPhones) && shows("+7 (916) 123-45-67") }
        try {
            // rowButton climbs from the row's text up to the first ancestor that holds a btnEdit,
            // so it presses this row's button and not another's. If no shown view has the text,
            // the sequence is empty and first throws.
            rowButton("+7 (916) 123-45-67", R.id.btnEdit).performClick()
            waitUntil("the filled phone form") {
                activity.shown(R.id.etPhoneNumber) &&
                    activity.findViewById<EditText>(R.id.etPhoneNumber).text.toString() == "+7 (916) 123-45-67"
            }
            val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
            // Six digits are too short, and the refusal must show as the TextInputLayout's error.
            phone.setText("900123")
            acceptAgreementsAndSubmit(activity)
            val layout = activity.findViewById<TextInputLayout>(R.id.tilPhoneNumber)
            waitUntil("the phone error") { layout.error?.toString() == activity.getString(R.string.error_phone_number) }

            // Only the button is pressed again, since the form is still open after the refusal.
            phone.setText("9001112233")
            activity.findViewById<View>(R.id.btnAction).performClick()
            // The old number must be gone as well as the new one present, which shows the edit
            // replaces the entry instead of adding one.
            waitUntil("the edited phone in place of the old one") {
                !activity.shown(R.id.etPhoneNumber) && shows("+7 (900) 111-22-33") && !shows("+7 (916) 123-45-67")
            }

            rowButton("+7 (900) 111-22-33", R.id.btnDelete).performClick()
            waitUntil("the phone gone from the list") { !shows("+7 (900) 111-22-33") }
        } finally {
            // Puts back the single seeded phone, which also undoes the delete above if the test
            // got that far.
            restore("setContractParamContactPhones",
                """{"value":"{\"phones\":[{\"phone\":\"79161234567\",\"comment\":\"мобильный\",\"index\":1}]}"}""")
        }
    }

    @Test
    fun contactEmailsAddRefusingEmptyEditAndDelete() {
        val activity = openProfile()
        waitUntil("the email row") { shows("ivanov@mail.example (основной)") }
        clickText("ivanov@mail.example (основной)")
        val add = activity.getString(R.string.action_add_email)
        waitUntil("the email list") { activity.shown(R.id.rvContactEmails) && shows("ivanov@mail.example") && shows(add) }
        try {
            clickText(add)
            waitUntil("the email form") { activity.shown(R.id.etEmail) }
            val email = activity.findViewById<EditText>(R.id.etEmail)
            // An address of blanks only must be refused with the not-valid error.
            email.setText("   ")
            acceptAgreementsAndSubmit(activity)
            val layout = activity.findViewById<TextInputLayout>(R.id.tilEmail)
            waitUntil("the email error") { layout.error?.toString() == activity.getString(R.string.error_email_not_valid) }

            // The address has spaces around it, while the list is then checked for the bare
            // address.
            email.setText(" dacha@mail.example ")
            activity.findViewById<EditText>(R.id.etComment).setText("дача")
            activity.findViewById<View>(R.id.btnAction).performClick()
            waitUntil("the new email in the list") {
                !activity.shown(R.id.etEmail) && shows("dacha@mail.example") && shows("ivanov@mail.example")
            }

            rowButton("dacha@mail.example", R.id.btnEdit).performClick()
            waitUntil("the filled email form") {
                activity.shown(R.id.etEmail) && activity.findViewById<EditText>(R.id.etEmail).text.toString() == "dacha@mail.example"
            }
            activity.findViewById<EditText>(R.id.etEmail).setText("work@mail.example")
            acceptAgreementsAndSubmit(activity)
            waitUntil("the edited email in place of the added one") {
                !activity.shown(R.id.etEmail) && shows("work@mail.example") && !shows("dacha@mail.example")
            }

            rowButton("work@mail.example", R.id.btnDelete).performClick()
            // The seeded address must still be there after the other one is deleted.
            waitUntil("the email gone from the list") { !shows("work@mail.example") && shows("ivanov@mail.example") }
        } finally {
            // Resets the list to the single seeded email, whichever step failed.
            restore("setContractParamEmails", """{"value":"{\"emails\":[{\"email\":\"ivanov@mail.example\",\"comment\":\"основной\"}]}"}""")
        }
    }

    /**
     * Collects every fragment depth-first, each parent before its children, so a picker added to a
     * child fragment manager is found as well as one in the activity's own.
     */
    private fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    @Test
    fun birthdayPickerOpensOnStoredDateRefusesDatesOutOfRangeAndSavesPickedDate() {
        val activity = openProfile()
        waitUntil("the birthday row") { shows("12.04.1980") }
        try {
            clickText("12.04.1980")
            waitUntil("the date picker") { allFragments(activity.supportFragmentManager).any { it is MaterialDatePicker<*> } }
            val picker = allFragments(activity.supportFragmentManager).first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
            settle(300)
            // MaterialDatePicker holds its selection as UTC milliseconds at midnight, so the
            // stored birthday is compared in that form.
            assertEquals(LocalDate.of(1980, 4, 12).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), picker.selection)

            // The header toggle switches the picker from the calendar to text input, so dates can
            // be typed.
            findShown { it.id == MaterialR.id.mtrl_picker_header_toggle }!!.performClick()
            waitUntil("the date field") { findShown { it.id == MaterialR.id.mtrl_picker_text_input_date } != null }
            val field = (findShown { it.id == MaterialR.id.mtrl_picker_text_input_date } as TextInputLayout).editText!!
            val stored = field.text.toString()
            val confirm = findShown { it.id == MaterialR.id.confirm_button }!!
            val year = LocalDate.now().year
            // Swapping the year in the field's text gives one date in year Y+1 and one in Y-71,
            // where Y is the current year. Confirm must stay disabled for both.
            for (outOfRange in listOf(stored.replace("1980", "${year + 1}"), stored.replace("1980", "${year - 71}"))) {
                field.setText(outOfRange)
                settle(100)
                assertFalse(outOfRange, confirm.isEnabled)
            }
            // Replaces every "12" in the text. The year 1980 contains none, so only the day
            // changes, giving the 20.04.1980 checked on Profile below.
            field.setText(stored.replace("12", "20"))
            waitUntil("the confirm button enabled") { confirm.isEnabled }
            confirm.performClick()
            waitUntil("the saved birthday on Profile") {
                shows(activity.getString(R.string.birthday_update_success)) && shows("20.04.1980")
            }
        } finally {
            // Resets the birthday even when a step above failed.
            restore("setContractParamBirthday", """{"value":"12.04.1980"}""")
        }
    }

    @Test
    fun qrCardOpensDialogWithTheContractsQrImage() {
        val activity = openProfile()
        waitUntil("the QR card") { findShown { it.id == R.id.btnQrCode } != null }
        findShown { it.id == R.id.btnQrCode }!!.performClick()
        waitUntil("the QR image") {
            (findShown { it.id == R.id.ivQrCode } as? ImageView)?.drawable is BitmapDrawable &&
                findShown { it.id == R.id.pbProgress } == null
        }
        // Fetches the same QR image from the backend with the bearer token, to compare its size
        // with the shown bitmap.
        val png = (URL("${System.getProperty("iks.server")}/api/contract/1001/internet/getQRCode").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer ${backendToken()}") }.inputStream.use { it.readBytes() }
        // In a PNG, bytes 16 to 19 hold the IHDR width as a big-endian int, which is ByteBuffer's
        // default order. The height is compared against the same value.
        val side = ByteBuffer.wrap(png, 16, 4).int
        val bitmap = ((findShown { it.id == R.id.ivQrCode } as ImageView).drawable as BitmapDrawable).bitmap
        assertEquals(side, bitmap.width)
        assertEquals(side, bitmap.height)
        // The QR loading error must not be shown alongside the image.
        assertFalse(shows(activity.getString(R.string.error_loading_qr)))
    }

    private fun openContractsWidget(title: String) {
        // The contract number on Profile opens the contracts widget, and the given title is a row
        // that must appear in it.
        findShown { it.id == R.id.tvContractNumber }!!.performClick()
        waitUntil("the contracts widget with $title") { findText(title) != null }
    }

    @Test
    fun addContractRefusesWrongPasswordAndLinksContractShownInWidget() {
        val activity = openProfile()
        openContractsWidget("Д-1001")
        waitUntil("the add button") { findShown { it.id == R.id.btnAdd } != null }
        findShown { it.id == R.id.btnAdd }!!.performClick()
        waitUntil("the add contract form") { activity.shown(R.id.etLogin) }
        activity.findViewById<EditText>(R.id.etLogin).setText("sidorov")
        activity.findViewById<EditText>(R.id.etPassword).setText("wrong")
        // The Button check picks the form's add button among the shown views with the id btnAdd.
        findShown { it.id == R.id.btnAdd && it is Button }!!.performClick()
        waitUntil("the wrong password error") { shows("Неверный логин или пароль") }

        activity.findViewById<EditText>(R.id.etPassword).setText("sidorov1")
        findShown { it.id == R.id.btnAdd && it is Button }!!.performClick()
        waitUntil("the success popup and the form closed") {
            shows(activity.getString(R.string.contract_add_successful)) && !activity.shown(R.id.etLogin)
        }
        // The widget is reopened and must now list Д-3001, the contract linked through the sidorov
        // login.
        openContractsWidget("Д-3001")
    }

    @Test
    fun detachingSecondContractFromProfileRemovesItFromWidget() {
        val activity = openProfile()
        openContractsWidget("Д-1002")
        // Clicking the contract in the widget opens its card, which has the detach action.
        clickText("Д-1002")
        val detach = activity.getString(R.string.action_contract_detach)
        waitUntil("the detach card of 1002") { shows("Д-1002") && findText(detach) != null }
        clickText(detach)
        waitUntil("the confirm dialog") { findShown { it.id == R.id.btnAccept } != null }
        findShown { it.id == R.id.btnAccept }!!.performClick()
        waitUntil("the detach success popup") { shows(activity.getString(R.string.contract_detach_success)) }
        // The widget is opened again so its rows are read after the detach.
        findShown { it.id == R.id.tvContractNumber }!!.performClick()
        waitUntil("the widget without 1002") { findText("Д-1001") != null && findText("Д-1002") == null }
    }
}
