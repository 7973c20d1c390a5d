/*
 * Runs the auto-pay, payment history and balance history screens starting from login. It moves
 * between screens by menu ids and visible texts, polling with waitUntil after each step because
 * the screens load asynchronously. Sidorov's contract starts with an auto-pay on day 20 for 500 ₽.
 * The ivanov logins start without one and create it through the form. The payment history tests
 * ask the backend for the latest earlier month that has payments, pick that month through the year
 * and month dialogs, and look for its first payment on screen. The receipt test plays the system
 * document picker and viewer chooser through Robolectric shadows.
 */
package co.jalrovex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.clickText
import co.jalrovex.findShown
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Auto-pay (view, create, cancel), the payment histories with their receipts and the balance
 * history's period filter, driven from the app's start against the backend replacement.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class AutoPayHistoryJobsTest {

    private fun openSettings(login: String, password: String): AppActivity {
        // Callers wait for the settings content themselves.
        val activity = logInToHome(login, password)
        activity.findViewById<View>(R.id.menu_settings).performClick()
        return activity
    }

    /** Opens the create screen from the settings row of a contract without an auto-pay. */
    private fun openCreateAutoPay(login: String, password: String): AppActivity {
        val activity = openSettings(login, password)
        val disabled = activity.getString(R.string.label_auto_pay_disabled)
        waitUntil("the disabled auto-pay row") { shows(disabled) }
        clickText(disabled)
        waitUntil("the auto-pay form") { activity.shown(R.id.etPeriod) }
        return activity
    }

    /**
     * Positions in the day list start at 0, so day 15 is position 14.
     */
    private fun pickDay(activity: AppActivity, day: Int) {
        activity.findViewById<View>(R.id.etPeriod).performClick()
        waitUntil("the day list") { findShown { it is ListView } != null }
        (findShown { it is ListView } as ListView).performItemClick(null, day - 1, 0)
    }

    @Test
    fun autoPayRowOpensInfoWithSumAndDayAndCancelLeadsToCreation() {
        val activity = openSettings("sidorov", "sidorov1")
        val period = activity.getString(R.string.label_auto_pay_period, 20)
        // The enabled row shows the day-20 period label and the 500 ₽ sum.
        waitUntil("the enabled auto-pay row") { shows(period) && shows("500 ₽") }
        clickText(period)
        waitUntil("the auto-pay info") { activity.shown(R.id.btnCancelAutoPay) && shows(period) && shows("500 ₽") }

        // Cancelling opens the creation form in place of the info. Going back then shows the
        // settings row as disabled.
        activity.findViewById<View>(R.id.btnCancelAutoPay).performClick()
        waitUntil("the creation form after cancelling") { activity.shown(R.id.etPeriod) }
        activity.onBackPressed()
        waitUntil("the disabled row in settings") { shows(activity.getString(R.string.label_auto_pay_disabled)) }
    }

    @Test
    fun createdAutoPayIsPaidOnlineThenShownInInfoAndSettings() {
        val activity = openCreateAutoPay("ivanov", "ivanov1")
        activity.findViewById<EditText>(R.id.etSum).setText("750")
        pickDay(activity, 15)
        activity.findViewById<EditText>(R.id.etEmail).setText("ivanov@mail.example")
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
        // With the sum, day, e-mail and both agreements set, the action opens the payment page
        // instead of a refusal.
        activity.findViewById<View>(R.id.btnAction).performClick()

        waitUntil("the payment page") { activity.shown(R.id.webView) }
        val webView = activity.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadedUrl
        // The URL must start with the server from the iks.server system property plus
        // "/pay/AP1001-". The URL itself is the failure message.
        assertTrue(page, page.startsWith(System.getProperty("iks.server") + "/pay/AP1001-"))
        // The payment page sends the browser back to the app's scheme when done.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "iks://payment.success")

        val period = activity.getString(R.string.label_auto_pay_period, 15)
        // After the success redirect, the app shows the info of the new auto-pay: day 15 and 750
        // ₽.
        waitUntil("the new auto-pay's info") { activity.shown(R.id.btnCancelAutoPay) && shows(period) && shows("750 ₽") }
        activity.onBackPressed()
        // Back from the info returns to settings, recognised by the missing cancel button and the
        // new values.
        waitUntil("the enabled row in settings") { !activity.shown(R.id.btnCancelAutoPay) && shows(period) && shows("750 ₽") }
    }

    @Test
    fun autoPayCreationNeedsAgreementsDaySumAndEmail() {
        val activity = openCreateAutoPay("ivanov-tel", "ivanov2")
        val action = activity.findViewById<View>(R.id.btnAction)
        val invalid = activity.getString(R.string.invalid_value)
        // The action stays disabled until both agreement boxes are checked.
        assertFalse("pay button without agreements", action.isEnabled)
        activity.findViewById<CheckBox>(R.id.cbEula).isChecked = true
        assertFalse("pay button with one agreement", action.isEnabled)
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked = true
        assertTrue("pay button with both agreements", action.isEnabled)

        // Each refusal clears the recorded toasts, fills in the sum and e-mail, and clicks. It
        // then expects the invalid-value popup and no payment page.
        fun refused(sum: String, email: String) {
            ShadowToast.reset()
            activity.findViewById<EditText>(R.id.etSum).setText(sum)
            activity.findViewById<EditText>(R.id.etEmail).setText(email)
            action.performClick()
            waitUntil("the invalid value popup for sum '$sum', email '$email'") { shows(invalid) }
            assertFalse(activity.shown(R.id.webView))
        }
        // No day is picked yet. The later cases pick day 3 and then try a zero sum, an empty sum
        // and a blank e-mail.
        refused("300", "ivanov@mail.example") // no day picked
        pickDay(activity, 3)
        refused("0", "ivanov@mail.example")
        refused("", "ivanov@mail.example")
        refused("300", " ")
    }

    /** The latest month before this one with [kind] payments of contract 1001, and its newest payment. */
    private fun lastMonthWithPayments(kind: String): Pair<YearMonth, JsonObject> {
        val token = backendToken()
        // Starts at last month and steps back one month per call, stopping at the first month
        // whose list has items.
        var month = YearMonth.now().minusMonths(1)
        while (true) {
            val items = backendCall("api/contract/1001/internet/$kind/${month.year}/${month.monthValue}/25/1", token = token)
                .asJsonObject["items"].asJsonArray
            if (items.size() > 0) return month to items[0].asJsonObject
            month = month.minusMonths(1)
        }
    }

    /** Opens the payment history behind the Reports card [title] and picks [month] in its filter. */
    private fun openPaymentHistoryOf(title: Int, month: YearMonth): AppActivity {
        val activity = logInToHome()
        activity.findViewById<View>(R.id.menu_reports).performClick()
        val card = activity.getString(title)
        waitUntil("the $card card") { shows(card) }
        clickText(card)
        // The filter first shows the current month formatted as "MMM yyyy". Clicking it opens the
        // year list.
        val current = org.joda.time.LocalDate.now().toString("MMM yyyy")
        waitUntil("the month filter") { findText(current) != null }
        clickText(current)
        waitUntil("the year list") { findText(month.year.toString()) != null }
        clickText(month.year.toString())
        // months_list is indexed from 0, so March (3) is index 2.
        val monthName = activity.resources.getStringArray(R.array.months_list)[month.monthValue - 1]
        waitUntil("the month list") { findText(monthName) != null }
        clickText(monthName)
        // Once a month is picked, the filter shows it in the same format.
        val picked = org.joda.time.LocalDate(month.year, month.monthValue, 1).toString("MMM yyyy")
        waitUntil("the picked month on the filter") { findText(picked) != null }
        return activity
    }

    @Test
    fun onlinePaymentOfPickedMonthShowsDetailsAndItsReceiptOpensAndDownloads() {
        val (month, payment) = lastMonthWithPayments("payOnline")
        val activity = openPaymentHistoryOf(R.string.pay_online_history, month)
        // The sum is divided by 100 in Long arithmetic, which drops any remainder: 150050 becomes
        // "1500 ₽".
        val sum = "${payment["sum"].asLong / 100} ₽"
        val transaction = payment["transaction_id"].asString
        // The row must also show the "Одобренная" status.
        waitUntil("the month's payment") { findText(sum) != null && shows("Одобренная") }
        clickText(sum)
        waitUntil("the payment details") { findText(transaction) != null && shows(activity.getString(R.string.button_open_receipt)) }

        clickText(activity.getString(R.string.button_download_receipt))
        // The shadow hands out each started intent only once, so the picker is kept as soon as one
        // is seen.
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil("the document picker") {
            picker = picker ?: shadowOf(activity).nextStartedActivityForResult
            picker != null
        }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker!!.intent.action)
        // The suggested file name is "receipt_" plus the transaction id.
        assertEquals("receipt_$transaction", picker!!.intent.getStringExtra(Intent.EXTRA_TITLE))
        val target = Uri.parse("content://documents.example/receipt.pdf")
        val written = ByteArrayOutputStream()
        // Writes the app makes to the target Uri land in the in-memory stream.
        shadowOf(activity.contentResolver).registerOutputStream(target, written)
        // Returns the target Uri as the picker's result, as if a place was chosen.
        shadowOf(activity).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(target))
        waitUntil("the saved receipt") { shows(activity.getString(R.string.alert_file_download_success)) }
        // ISO-8859-1 maps each byte to one char, so the first four bytes are compared with "%PDF".
        assertTrue(written.toString(Charsets.ISO_8859_1).startsWith("%PDF"))

        clickText(activity.getString(R.string.button_open_receipt))
        var chooser: Intent? = null
        waitUntil("the receipt viewer chooser") {
            // Only a chooser counts. Other started intents are skipped.
            chooser = chooser ?: shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val view = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The viewer gets a Uri from the app's provider naming downloads/<transaction>.pdf. The
        // file with that name under filesDir must hold the PDF.
        assertEquals("content://co.jalrovex.iks.provider/downloads/$transaction.pdf", view.data.toString())
        val cached = File(activity.filesDir, "downloads/$transaction.pdf")
        assertTrue(cached.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun bankPaymentOfPickedMonthShowsDetailsWithoutReceipt() {
        val (month, payment) = lastMonthWithPayments("sberbank")
        val activity = openPaymentHistoryOf(R.string.sberbank_history, month)
        val sum = "${payment["sum"].asLong / 100} ₽"
        waitUntil("the month's payment") { findText(sum) != null }
        clickText(sum)
        waitUntil("the payment details") { findText(payment["transaction_id"].asString) != null }
        // A bank payment's details have neither receipt button.
        assertFalse(shows(activity.getString(R.string.button_download_receipt)))
        assertFalse(shows(activity.getString(R.string.button_open_receipt)))
    }

    @Test
    fun balanceHistoryYearFilterShowsMoreOperationsAndEntryDetails() {
        val activity = logInToHome()
        activity.findViewById<View>(R.id.menu_reports).performClick()
        val item = activity.getString(R.string.balance_history)
        waitUntil("the balance history item") { shows(item) }
        clickText(item)
        val month = activity.getString(R.string.month)
        // The history opens on the month period with at least one subscription fee entry.
        waitUntil("the one month history") { findText(month) != null && shows("Абонентская плата") }
        val list = activity.findViewById<RecyclerView>(R.id.rvHistory)
        // The month's row count is the baseline for the year view.
        val oneMonth = list.adapter!!.itemCount

        clickText(month)
        val year = activity.getString(R.string.year)
        waitUntil("the period list") { findText(year) != null }
        clickText(year)
        // The year view must show more than 20 rows beyond the month's. With 5 rows for the month,
        // it needs at least 26.
        waitUntil("the year's history") { findText(year) != null && list.adapter!!.itemCount > oneMonth + 20 }

        // Opens the first subscription fee entry found. Its details show the comment label and
        // "Домашний 300".
        clickText("Абонентская плата")
        waitUntil("the entry details") {
            shows(activity.getString(R.string.balance_history_detail_comment)) && shows("Домашний 300")
        }
    }
}
