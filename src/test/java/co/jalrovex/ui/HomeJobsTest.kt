/*
 * Logs in as ivanov and follows Home's cards to their screens, checking each screen by a view id
 * and by text it must show. The news test reads the page Robolectric recorded as the WebView's
 * last loadDataWithBaseURL, instead of looking for the article body as on-screen text.
 */
package co.jalrovex.ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.shown
import co.jalrovex.shows
import co.jalrovex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Ways out of the Home tab: a news card opens its article, the limits card opens the limits
 * history, the balance-history card opens the balance history with its entries.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class HomeJobsTest {

    @Test
    fun newsCardOpensArticleWithTitleAndText() {
        val activity = logInToHome("ivanov", "ivanov1")
        val title = "Новый тариф «Домашний 500»"
        waitUntil("the news card") { findText(title) != null }
        clickText(title)
        waitUntil("the news article") { activity.shown(R.id.webViewText) }
        val webView = activity.findViewById<WebView>(R.id.webViewText)
        var article = webView.parent as View
        // Climbs from the WebView to the first ancestor that has a tvTitle, so the title checked
        // is the article's own. If no ancestor has one, the cast at the root throws.
        while (article.findViewById<View>(R.id.tvTitle) == null) article = article.parent as View
        assertEquals(title, article.findViewById<TextView>(R.id.tvTitle).text.toString())
        val page = shadowOf(webView).lastLoadDataWithBaseURL.data
        // The page itself is the failure message, so a failed check shows what was loaded.
        assertTrue(page, page.contains("<b>500 Мбит/с</b>"))
    }

    @Test
    fun limitsAndBalanceHistoryCardsOpenTheirScreens() {
        val activity = logInToHome("ivanov", "ivanov1")
        val limits = "Обещанный платёж"
        waitUntil("the limits card") { findText(limits) != null }
        clickText(limits)
        waitUntil("the limits history") { activity.shown(R.id.rvLimits) }
        activity.onBackPressed()
        val balanceHistory = activity.getString(R.string.balance_history)
        waitUntil("the balance history card") { findText(balanceHistory) != null }
        // The entry text is absent before the card is clicked, so finding it afterwards proves
        // that the history screen brought it.
        assertTrue(!shows("Абонентская плата"))
        clickText(balanceHistory)
        waitUntil("the balance history entries") { activity.shown(R.id.rvHistory) && shows("Абонентская плата") }
    }
}
