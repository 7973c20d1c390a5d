/*
 * Shows the balance history list and its loading, error and period-filter states, all rendered by
 * one BalanceHistoryController. The presenter drives the screen through the view methods, and each
 * of them only sets controller properties. The controller's callbacks send item and discharge
 * clicks back to the presenter and open PeriodFilterDialog when a filter is picked.
 */
package co.jalrovex.ui.balancehistory

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.DiapasonBalancesInfoEntity
import co.jalrovex.domain.HistoryBalanceMonthFilters
import co.jalrovex.iks.databinding.FragmentBalanceHistoryBinding
import co.jalrovex.presentation.balancehistory.BalanceHistoryPresenter
import co.jalrovex.presentation.balancehistory.BalanceHistoryView
import co.jalrovex.ui.balancehistory.adapter.BalanceHistoryController
import co.jalrovex.ui.balancehistory.adapter.HistoryItemDecoration

import moxy.ktx.moxyPresenter

class BalanceHistoryFragment : BaseViewBindingFragment<FragmentBalanceHistoryBinding>(), BalanceHistoryView {

    companion object {
        fun newInstance() = BalanceHistoryFragment()
    }

    private val presenter by moxyPresenter {
        scope.getInstance(BalanceHistoryPresenter::class.java)
    }

    /**
     * Built lazily on its first access from onViewCreated.
     */
    private val controller by lazy {
        BalanceHistoryController(
            resources,
            {
                // Shown with the child fragment manager and no tag, so the dialog belongs to this
                // fragment.
                PeriodFilterDialog.newInstance().show(childFragmentManager, null)
            },
            presenter::onItemClicked,
            presenter::onDischargeClicked
        ).apply {
            // Requests a first model build right away, before the presenter has sent any state.
            requestModelBuild()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvHistory) {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(HistoryItemDecoration(requireContext()))
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun showLoading() {
        // Error is cleared before the loader is set, so the two flags are never both true after
        // this call.
        controller.error = false
        controller.loader = true
    }

    override fun showErrorState() {
        controller.loader = false
        controller.error = true
    }

    override fun setHistoryBalance(balances: List<DiapasonBalancesInfoEntity>) {
        // Both flags are cleared before the data is passed, so neither the loader nor the error
        // state stays set once balances arrive.
        controller.loader = false
        controller.error = false
        controller.setBalances(balances)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setPeriod(period: HistoryBalanceMonthFilters) {
        // The controller gets the resolved display text rather than the enum, because the filter's
        // resourcesString id is looked up here.
        controller.setPeriod = resources.getString(period.resourcesString)
    }

    override fun showResetFilter(show: Boolean) {
        controller.showResetFilter = show
    }
}
