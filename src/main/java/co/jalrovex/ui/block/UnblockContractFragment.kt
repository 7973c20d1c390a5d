/*
 * Shows the from and to dates supplied by the presenter and sends a click on unblock to
 * UnblockContractPresenter, together with back and retry. The screen has three states: loading,
 * content holding the two dates, and an error with a retry button. showLoading, showBlockInfo and
 * showError each set the visibility of all three views, so the state called last fully decides
 * what is on screen.
 */
package co.jalrovex.ui.block

import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentUnblockFragmentBinding
import co.jalrovex.presentation.block.UnblockContractPresenter
import co.jalrovex.presentation.block.UnblockContractView
import moxy.ktx.moxyPresenter

class UnblockContractFragment :
    BaseViewBindingFragment<FragmentUnblockFragmentBinding>(),
    UnblockContractView {
    private val presenter by moxyPresenter { scope.getInstance(UnblockContractPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.toolbar.setNavigationOnClickListener { onBackPressed() }
            it.btnUnblock.setOnClickListener { presenter.onUnblockClicked() }
            // The two date rows are made read-only by hiding their chevrons, and they reuse the
            // start and end date labels of the block screen.
            it.layoutDateFrom.ivChevron.gone()
            it.layoutDateFrom.tvTitle.setText(R.string.label_block_contract_start_date)
            it.layoutDateTo.ivChevron.gone()
            it.layoutDateTo.tvTitle.setText(R.string.label_block_contract_end_date)
            it.layoutError.btnRetry.setOnClickListener { presenter.onRetryClicked() }
        }
    }

    override fun showError() {
        binding.let {
            it.containerContent.gone()
            it.progressBar.gone()
            it.layoutError.root.visible()
        }
    }

    /**
     * The dates arrive already formatted, and the content appears only once both are set.
     */
    override fun showBlockInfo(dateFrom: String, dateTo: String) {
        binding.let {
            it.layoutDateFrom.tvDescription.setText(dateFrom)
            it.layoutDateTo.tvDescription.setText(dateTo)
            it.containerContent.visible()
            it.progressBar.gone()
            it.layoutError.root.gone()
        }
    }

    override fun showLoading() {
        binding.let {
            it.containerContent.gone()
            it.progressBar.visible()
            it.layoutError.root.gone()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance() = UnblockContractFragment()
    }
}
