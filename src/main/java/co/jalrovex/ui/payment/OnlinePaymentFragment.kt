/*
 * Hosts a payment page in a WebView, loading a URL passed through the fragment arguments and
 * showing a progress bar while pages load. The WebViewClient checks each navigation. When the URL
 * starts with the app's payment scheme, it reports the URL to the presenter and keeps the WebView
 * from loading it. Toolbar and system back presses also go to the presenter. Use newInstance to
 * create the fragment so that the URL argument exists.
 */
package co.jalrovex.ui.payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentOnlinePaymentBinding
import co.jalrovex.presentation.payment.OnlinePaymentPresenter
import co.jalrovex.presentation.payment.OnlinePaymentView
import moxy.ktx.moxyPresenter

class OnlinePaymentFragment : BaseViewBindingFragment<FragmentOnlinePaymentBinding>(),
    OnlinePaymentView {
    companion object {
        private const val EXTRA_PAYMENT_URL = "payment_url"

        /**
         * Stores the payment URL in the arguments under the key that initSession reads back.
         */
        fun newInstance(paymentUrl: String) = OnlinePaymentFragment().apply {
            arguments = bundleOf(EXTRA_PAYMENT_URL to paymentUrl)
        }
    }

    /**
     * The presenter comes from the fragment's DI scope, and Moxy holds it across configuration
     * changes.
     */
    private val presenter: OnlinePaymentPresenter by moxyPresenter {
        scope.getInstance(OnlinePaymentPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Runs on every view creation, so a recreated view gets a freshly configured WebView and
        // loads the URL again.
        initSession()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSession() {
        with(binding) {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // Older WebView versions call this overload. A null URL becomes empty, which never
                // matches the scheme, so the WebView handles it itself.
                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean = shouldOverrideUrlLoading(url.orEmpty())

                // Uses the view's current URL when the request has none, and returns false (let
                // the WebView load) when neither is known.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = (request?.url?.toString() ?: view?.url)
                    ?.let { shouldOverrideUrlLoading(it) } ?: false

                private fun shouldOverrideUrlLoading(url: String): Boolean {
                    Log.d("Redirect", url)
                    var redirected = false
                    // Intercept redirects to the app's payment scheme
                    if (url.startsWith("iks://payment.")) {
                        presenter.onPaymentSucceed(url)
                        redirected = true
                    }
                    return redirected
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    pbProgress.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pbProgress.gone()
                }
            }
            // If the argument is missing, an empty URL is loaded.
            webView.loadUrl(arguments?.getString(EXTRA_PAYMENT_URL).orEmpty())
        }
    }
}
