package co.jalrovex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.jalrovex.ui.AppActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Starts AppActivity the way the launcher does.
 */
fun launchApp(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)):
    ActivityController<AppActivity> =
    Robolectric.buildActivity(AppActivity::class.java, intent).setup()

/**
 * Runs the main looper while the app's background work (RxJava io/computation threads) goes on,
 * until [condition] holds; fails after [timeoutMs].
 */
fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; on screen: ${screenTexts()}")
        Thread.sleep(50)
    }
}

/**
 * Lets the app run for [ms] with the main looper turning.
 */
fun settle(ms: Long) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

/**
 * The root views of every window on screen: the activity, dialogs and popups.
 */
fun windowRoots(): List<View> {
    val global = ReflectionHelpers.callStaticMethod<Any>(
        Class.forName("android.view.WindowManagerGlobal"), "getInstance"
    )
    return ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
}

/**
 * Texts of all shown TextViews in every window, plus those of the latest toast (the app's popups
 * are toasts).
 */
fun screenTexts(): List<String> =
    windowRoots().flatMap { textsOf(it, true) } +
        (ShadowToast.getLatestToast()?.view?.let { textsOf(it, false) } ?: emptyList()) +
        listOfNotNull(ShadowToast.getTextOfLatestToast())

fun textsOf(view: View, shownOnly: Boolean): List<String> = when {
    shownOnly && !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it), shownOnly) }
    else -> emptyList()
}

fun shows(text: String): Boolean = screenTexts().any { it.contains(text) }

/**
 * Asks the backend replacement directly (as the app would) and returns its JSON answer, e.g. to
 * learn what a screen should show.
 */
fun backendCall(path: String, body: String? = null, token: String? = null): com.google.gson.JsonElement {
    val connection = java.net.URL("${System.getProperty("iks.server")}/$path").openConnection() as java.net.HttpURLConnection
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    return connection.inputStream.use { com.google.gson.JsonParser.parseReader(it.reader()) }
}

fun AppActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

/** The first shown view in any window (activity, dialogs, popups) that [match] picks, or null. */
fun findShown(match: (View) -> Boolean): View? = windowRoots().firstNotNullOfOrNull { findShown(it, match) }

fun findShown(view: View, match: (View) -> Boolean): View? = when {
    !view.isShown -> null
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShown(view.getChildAt(it), match) }
    else -> null
}

/** The shown text view whose whole text is [text], in any window or [within] one view, or null. */
fun findText(text: String, within: View? = null): View? {
    val match = { view: View -> view is TextView && view.text.toString() == text }
    return if (within != null) findShown(within, match) else findShown(match)
}

/**
 * Clicks the shown item that carries [text] (or the text view itself), once it takes taps: a card
 * shown while its data loads is disabled, and a user's tap on it does nothing.
 */
fun clickText(text: String) {
    var target: View? = null
    waitUntil("\"$text\" taking taps") {
        target = findText(text)?.let { var view = it; while (!view.isClickable && view.parent is View) view = view.parent as View; view }
        target?.isEnabled == true
    }
    target!!.performClick()
}

/** Starts the app (or takes [launch]), logs in on its login screen and waits for the bottom navigation. */
fun logInToHome(
    login: String = "ivanov", password: String = "ivanov1",
    launch: ActivityController<AppActivity> = launchApp()
): AppActivity {
    val activity = launch.get()
    waitUntil("the login screen") { activity.shown(co.jalrovex.iks.R.id.btnLogin) }
    activity.findViewById<android.widget.EditText>(co.jalrovex.iks.R.id.etLogin).setText(login)
    activity.findViewById<android.widget.EditText>(co.jalrovex.iks.R.id.etPassword).setText(password)
    activity.findViewById<View>(co.jalrovex.iks.R.id.btnLogin).performClick()
    waitUntil("the bottom navigation") { activity.shown(co.jalrovex.iks.R.id.bottomNavigation) }
    return activity
}

/** A token of [login] from the backend replacement, to read or set its state directly. */
fun backendToken(login: String = "ivanov", password: String = "ivanov1"): String =
    backendCall("api/auth/token/login", """{"login":"$login","password":"$password"}""").asJsonObject["token"].asString

/** Plans ivanov's change to "Домашний 500" from tomorrow, as the app's date picker would. */
fun planTariffChange(token: String = backendToken()) {
    val current = backendCall("api/contract/1001/internet/dashboard", token = token)
        .asJsonObject["currentTariffs"].asJsonArray[0].asJsonObject
    backendCall(
        "api/contract/1001/internet/contractTariffChangeByCustomer",
        """{"tariffGroupId":${current["gid"]},"fromContractTariffId":${current["id"]},"toTariffPlanId":103,""" +
            """"fromDate":"${java.time.LocalDate.now().plusDays(1)}"}""",
        token
    )
}

/** Logs ivanov in and opens the Profile tab's contract details. */
fun openProfile(): AppActivity {
    val activity = logInToHome()
    activity.findViewById<View>(co.jalrovex.iks.R.id.menu_profile).performClick()
    waitUntil("the contract section") { shows("Данные договора") }
    clickText("Данные договора")
    waitUntil("the client name on Profile") { shows("Иванов Иван Иванович") }
    return activity
}

/**
 * Logs ivanov in and opens the bank-card top-up from Home's header, once the header's button takes
 * taps: it is shown, disabled and without a listener until the dashboard loads.
 */
fun openCardTopUp(): AppActivity {
    val activity = logInToHome()
    waitUntil("the replenish button enabled") { findShown { it.id == co.jalrovex.iks.R.id.btnReplenish && it.isEnabled } != null }
    findShown { it.id == co.jalrovex.iks.R.id.btnReplenish }!!.performClick()
    waitUntil("the payment type dialog") { findShown { it.id == co.jalrovex.iks.R.id.btnBankCard } != null }
    findShown { it.id == co.jalrovex.iks.R.id.btnBankCard }!!.performClick()
    return activity
}
