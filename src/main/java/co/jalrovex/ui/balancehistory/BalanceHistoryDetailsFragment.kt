/*
 * Shows the details of one balance record in a list. The presenter pushes a BalanceInfoEntity
 * through setBalanceInfo, which hands it to the HistoryDetailsController that renders the rows.
 * The RecyclerView is wired to that controller in onViewCreated. Both the toolbar navigation click
 * and back presses are routed to the presenter.
 */
package co.jalrovex.ui.balancehistory

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.BalanceInfoEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentBalanceHistoryDetailsBinding
import co.jalrovex.presentation.balancehistory.details.BalanceHistoryDetailsPresenter
import co.jalrovex.presentation.balancehistory.details.BalanceHistoryDetailsView
import co.jalrovex.ui.balancehistory.adapter.HistoryDetailsController
import co.jalrovex.ui.report.adapter.ReportItemDecoration

import moxy.ktx.moxyPresenter

class BalanceHistoryDetailsFragment : BaseViewBindingFragment<FragmentBalanceHistoryDetailsBinding>(), BalanceHistoryDetailsView {

    companion object {
        fun newInstance() = BalanceHistoryDetailsFragment()
    }

    /**
     * The presenter is looked up in the fragment's scope, and moxy ties its lifetime to this
     * fragment rather than to its view.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(BalanceHistoryDetailsPresenter::class.java)
    }

    /**
     * Created lazily on first use, so resources are only read once the fragment is attached.
     */
    private val controller by lazy { HistoryDetailsController(resources) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvDetails) {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            // Draws dividers between the detail rows, using the app's divider height and colour.
            addItemDecoration(
                ReportItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_height),
                    ContextCompat.getColor(requireContext(), R.color.colorDivider)
                )
            )
        }
        // The toolbar's back arrow takes the same path as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setBalanceInfo(balance: BalanceInfoEntity) {
        controller.balance = balance
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
