/*
 * Robolectric tests of the Profile tab: its phone and email rows, the full-name form opened from
 * the name, and the contact-phone form opened from the phone row. The name and phone tests change
 * contract data on the backend replacement through the UI. Each then puts the seeded value back in
 * a finally block through a direct backend call, so later tests find the original name and single
 * phone whether or not the assertions passed.
 */
package co.jalrovex.ui

import android.graphics.PixelFormat
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Profile tab (contract details from the backend replacement) and the jobs reached from it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class ProfileJobsTest {

    @Test
    fun profileShowsClientNamePhonesAndEmails() {
        openProfile()
        waitUntil("the phone and email rows") {
            shows("+7 (916) 123-45-67 (мобильный)") && shows("ivanov@mail.example (основной)")
        }
    }

    @Test
    fun editNameRefusesEmptyAndSavesNewNameShownOnProfile() {
        val activity = openProfile()
        // The phone row's view is taken before the form opens, so its window position can later
        // aim a tap at the spot the form should cover.
        val phoneRow = findText("+7 (916) 123-45-67 (мобильный)")!!
        clickText("Иванов Иван Иванович")
        waitUntil("the name form") { activity.shown(R.id.etClientName) }
        val name = activity.findViewById<android.widget.EditText>(R.id.etClientName)

        // The form lies over Profile, which stays beneath it: the form is opaque, has the client
        // name's caption and takes the taps that land on it, so a tap where Profile's phone row
        // lies opens nothing.
        var form: View = name
        // Climbs from the name field until its parent is also an ancestor of the phone row. That
        // leaves the form's own root, the child of the container shared with Profile, whose
        // background and toolbar are then checked.
        while (generateSequence(phoneRow) { it.parent as? View }.none { it === form.parent }) form = form.parent as View
        assertEquals(PixelFormat.OPAQUE, form.background?.opacity)
        assertEquals(activity.getString(R.string.client_name), form.findViewById<Toolbar>(R.id.toolbar).title)
        // The tap lands 10 pixels right of and below the row's top-left corner in window
        // coordinates. A down event and then an up event are sent through the decor view, as a
        // real tap would arrive.
        val at = IntArray(2).also { phoneRow.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10f, at[1] + 10f, 0))
        }
        // After the pause the name form must still be up and the phone list must not be; the phone
        // list is what a tap reaching the phone row opens.
        settle(500)
        assertTrue(activity.shown(R.id.etClientName) && !activity.shown(R.id.rvContactPhones))
        try {
            name.setText("")
            activity.findViewById<View>(R.id.btnSave).performClick()
            waitUntil("the empty name error") { shows(activity.getString(R.string.error_updating_client_name_empty_name)) }

            name.setText("Иванов Пётр Иванович")
            activity.findViewById<View>(R.id.btnSave).performClick()
            waitUntil("the success popup") { shows(activity.getString(R.string.client_name_update_success)) }
            waitUntil("the new name on Profile") { !activity.shown(R.id.etClientName) && shows("Иванов Пётр Иванович") }
        } finally {
            // A fresh token is fetched here, so the restore also runs when a UI step failed before
            // the name was saved.
            val token = backendToken()
            backendCall("api/contract/1001/internet/setContractParamFullName", """{"value":"Иванов Иван Иванович"}""", token)
        }
    }

    @Test
    fun addContactPhoneThroughMaskedFieldShowsItInList() {
        val activity = openProfile()
        waitUntil("the phone row") { shows("+7 (916) 123-45-67 (мобильный)") }
        clickText("+7 (916) 123-45-67 (мобильный)")
        val add = activity.getString(R.string.action_add_contact_phone)
        waitUntil("the phone list") { activity.shown(R.id.rvContactPhones) && shows(add) }
        clickText(add)
        waitUntil("the phone form") { activity.shown(R.id.etPhoneNumber) }
        val phone = activity.findViewById<android.widget.EditText>(R.id.etPhoneNumber)
        try {
            // Ten raw digits come back through the field's mask: 9001234567 becomes +7 (900)
            // 123-45-67.
            phone.setText("9001234567")
            assertEquals("+7 (900) 123-45-67", phone.text.toString())
            activity.findViewById<android.widget.EditText>(R.id.etComment).setText("дача")
            activity.findViewById<android.widget.CheckBox>(R.id.cbEula).isChecked = true
            activity.findViewById<android.widget.CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
            activity.findViewById<View>(R.id.btnAction).performClick()
            waitUntil("the new phone in the list") {
                !activity.shown(R.id.etPhoneNumber) &&
                    findShown(activity.findViewById(R.id.rvContactPhones)) { it is TextView && it.text.contains("+7 (900) 123-45-67") } != null
            }
        } finally {
            val token = backendToken()
            // Restores the single seeded phone. The value is a JSON string that itself holds
            // escaped JSON with the phones array.
            backendCall("api/contract/1001/internet/setContractParamContactPhones",
                """{"value":"{\"phones\":[{\"phone\":\"79161234567\",\"comment\":\"мобильный\",\"index\":1}]}"}""", token)
        }
    }
}
