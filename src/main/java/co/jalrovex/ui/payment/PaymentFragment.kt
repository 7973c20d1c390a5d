/*
 * Shows a payment form whose user actions go to a Moxy-managed PaymentPresenter, while the
 * presenter drives the display back through the PaymentView callbacks. The loading, error and
 * contract callbacks switch between content, a progress bar and an error layout, leaving exactly
 * one of the three visible. The other callbacks fill in labels and show field errors.
 */
package co.jalrovex.ui.payment

import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentPaymentBinding
import co.jalrovex.presentation.payment.PaymentPresenter
import co.jalrovex.presentation.payment.PaymentView
import moxy.ktx.moxyPresenter

class PaymentFragment : BaseViewBindingFragment<FragmentPaymentBinding>(), PaymentView {

    /**
     * Moxy owns this presenter's lifecycle, so the scope lookup runs only when Moxy needs a new
     * instance.
     */
    private val presenter: PaymentPresenter by moxyPresenter { scope.getInstance(PaymentPresenter::class.java) }

    companion object {
        fun newInstance(): PaymentFragment = PaymentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The agreement view gets this fragment's Moxy delegate and scope before its action
            // button is configured below.
            agreementView.init(mvpDelegate, scope)

            toolbar.setNavigationOnClickListener { onBackPressed() }
            // Copies the button's label into the sum field; for a label of "500" the field becomes
            // "500", which also clears any sum error through the listener below.
            btnPredefinedSum.setOnClickListener { binding.etSum.setText(btnPredefinedSum.text.toString()) }
            // Clearing errors on each edit keeps a message from showCustomerAddressError or
            // showSumError from lingering after the user changes the field.
            etCustomerAddress.addAfterTextChangedAction { tilCustomerAddress.error = null }
            etSum.addAfterTextChangedAction { tilSum.error = null }
            agreementView.setActionButtonText(R.string.go_to_payment)
            agreementView.setActionButtonClickListener {
                // Raw field text is passed unvalidated; the presenter reports problems back
                // through showSumError and showCustomerAddressError.
                presenter.onPayClicked(
                    etSum.text.toString(),
                    etCustomerAddress.text.toString()
                )
            }
            layoutError.btnRetry.setOnClickListener { presenter.refreshContract() }
        }
    }

    override fun setSelectedContract(title: String) {
        binding.tvContractName.text = title
        binding.svContent.visible()
        binding.pbProgress.gone()
        binding.layoutError.root.gone()
    }

    override fun showMinSumSubtitle(text: String) {
        // Helper text is enabled before it is assigned.
        binding.tilSum.isHelperTextEnabled = true
        binding.tilSum.helperText = text
    }

    override fun setPredefinedSumText(sumText: String) {
        binding.btnPredefinedSum.text = sumText
    }

    override fun showContractLoading() {
        binding.svContent.gone()
        binding.pbProgress.visible()
        binding.layoutError.root.gone()
    }

    override fun showContractError() {
        binding.svContent.gone()
        binding.pbProgress.gone()
        binding.layoutError.root.visible()
    }

    override fun showCustomerAddressError(message: String) {
        binding.tilCustomerAddress.error = message
    }

    override fun showSumError(message: String) {
        binding.tilSum.error = message
    }

    /**
     * Toolbar navigation also routes here, so both back paths reach the presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
