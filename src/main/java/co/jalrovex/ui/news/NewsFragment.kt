/*
 * Shows a single news item: the presenter pushes a NewsEntity through setNews, which fills the
 * toolbar title, date and headline and renders the body HTML in a WebView. The body is wrapped in
 * a full HTML page whose text and link colours come from app colour resources converted to CSS
 * hex. The WebView is made scroll-bar-free and transparent once, in onViewCreated, before any
 * content arrives. Back navigation from the toolbar or the system is handed to the presenter.
 */
package co.jalrovex.ui.news

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import co.jalrovex.formatWithRuLocale
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.toHtml
import co.jalrovex.domain.NewsEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentNewsBinding
import co.jalrovex.presentation.news.NewsPresenter
import co.jalrovex.presentation.news.NewsView

import moxy.ktx.moxyPresenter

class NewsFragment : BaseViewBindingFragment<FragmentNewsBinding>(), NewsView {
    companion object {
        fun newInstance() = NewsFragment()
    }

    /**
     * Obtained from the fragment's scope and held by Moxy, so the same presenter survives the
     * fragment being recreated.
     */
    private val presenter: NewsPresenter by moxyPresenter { scope.getInstance(NewsPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        setupWebView()
    }

    private fun setupWebView() = with(binding) {
        webViewText.isHorizontalScrollBarEnabled = false
        webViewText.isVerticalScrollBarEnabled = false
        webViewText.overScrollMode = View.OVER_SCROLL_NEVER
        // Transparent so the fragment's own background shows behind the loaded page.
        webViewText.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setNews(news: NewsEntity) {
        binding.tvTitleToolbar.text = news.title.toHtml()

        // Full month names only for the "sktv" build flavor
        val monthPattern = if ("iksPlayservices".contains("sktv")) {
            "dd MMMM yyyy"
        } else {
            "dd MMM yyyy"
        }
        binding.tvDate.text = news.dateFrom.formatWithRuLocale(monthPattern)

        binding.tvTitle.apply {
            text = news.title.toHtml()
            // Lets links inside the HTML-parsed title respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        val contentColor = requireContext().getHexColorWithoutAlpha(R.color.colorDark1)
        val linkColor = requireContext().getHexColorWithoutAlpha(R.color.colorPrimary)
        // With a null base URL, relative links and images in the body have no origin to resolve
        // against.
        binding.webViewText.loadDataWithBaseURL(
            null,
            getHtmlPage(news.text, contentColor, linkColor),
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * ContextCompat.getColor gives an ARGB int, and dropping the first two hex digits removes
     * alpha, e.g. 0xFF1A2B3C gives "ff1a2b3c", then "1a2b3c". This assumes the alpha byte prints
     * as two digits, which holds for opaque colours.
     */
    private fun Context.getHexColorWithoutAlpha(@ColorRes colorId: Int): String {
        return Integer.toHexString(ContextCompat.getColor(this, colorId)).substring(2)
    }

    /**
     * Colours are inserted after "#" in CSS, so they must be bare six-digit hex. Images are scaled
     * to the page width so wide pictures don't force horizontal scrolling.
     */
    private fun getHtmlPage(body: String, contentColor: String, linkColor: String): String {
        return """
        <!DOCTYPE html>
        <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    body {
                        margin: 0;
                        padding: 0;
                        font-family: Roboto, sans-serif;
                        font-size: 16px;
                        line-height: 130%;
                        padding-bottom: 24px;
                        color: #$contentColor;
                    }
                    a {
                        color: #$linkColor;
                    }
                    img {
                        width: 100%;
                        height: auto;
                    }
                </style>
            </head>
            <body>$body</body>
        </html>
        """.trimIndent()
    }
}
