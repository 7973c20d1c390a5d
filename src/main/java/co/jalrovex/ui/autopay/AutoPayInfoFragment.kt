/*
 * Shows an auto-pay's period and sum and lets the user cancel it. It acts as the Moxy view of an
 * AutoPayInfoPresenter taken from the fragment's scope. The presenter switches between three
 * states: showLoading, showError and showAutoPayInfo. Each state makes exactly one of the content,
 * error and progress layouts visible. Back navigation from the toolbar and from onBackPressed is
 * passed to the presenter.
 */
package co.jalrovex.ui.autopay

import android.os.Bundle
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentAutoPayInfoBinding
import co.jalrovex.presentation.autopay.info.AutoPayInfoPresenter
import co.jalrovex.presentation.autopay.info.AutoPayInfoView

import moxy.ktx.moxyPresenter

class AutoPayInfoFragment : BaseViewBindingFragment<FragmentAutoPayInfoBinding>(), AutoPayInfoView {

    /**
     * moxyPresenter keeps the presenter across configuration changes, so it is fetched from scope
     * once for the presenter's lifetime rather than on every recreation.
     */
    private val presenter by moxyPresenter { scope.getInstance(AutoPayInfoPresenter::class.java) }

    companion object {
        fun newInstance() = AutoPayInfoFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Both rows reuse one included layout, so only their titles are fixed here. Their
            // descriptions are filled later by showAutoPayInfo.
            layoutPayDate.tvTitle.text = getString(R.string.label_auto_pay_period_title)
            layoutAutoPaySum.tvTitle.text = getString(R.string.label_auto_pay_sum)
            btnCancelAutoPay.setOnClickListener { presenter.onAutoPayCancelClicked() }
        }
    }

    override fun showAutoPayInfo(sum: String, period: String) {
        with (binding) {
            svContent.visible()
            layoutError.root.gone()
            layoutProgress.root.gone()
            layoutPayDate.tvDescription.text = period
            layoutAutoPaySum.tvDescription.text = sum
        }
    }

    override fun showLoading() {
        with (binding) {
            svContent.gone()
            layoutError.root.gone()
            layoutProgress.root.visible()
        }
    }

    override fun showError() {
        with (binding) {
            svContent.gone()
            layoutError.root.visible()
            layoutProgress.root.gone()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

}
