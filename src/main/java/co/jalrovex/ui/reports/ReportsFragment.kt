/*
 * Shows the reports home screen as a Moxy view whose presenter pushes contract, dashboard and
 * screen state into an Epoxy controller through the view setters, while the controller's click
 * callbacks call presenter methods directly. A contract number header at the top shows a shimmer
 * while loading and is hidden on error. Tapping the header opens the contract picker view, which
 * grows out from the header's centre and shrinks back into it. Back presses close that picker
 * first, and reach the presenter only when the picker is not visible.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentHomeBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractScreenState
import co.jalrovex.presentation.reports.ReportsPresenter
import co.jalrovex.presentation.reports.ReportsView
import co.jalrovex.ui.reports.adapter.ReportsCategoriesController
import com.airbnb.epoxy.EpoxyController
import moxy.ktx.moxyPresenter

class ReportsFragment : BaseViewBindingFragment<FragmentHomeBinding>(), ReportsView {

    private val presenter by moxyPresenter {
        scope.getInstance(ReportsPresenter::class.java)
    }

    /**
     * Built on first access and asks for its first model build at once, so the list has models
     * even before any presenter state arrives; every item callback is a presenter method
     * reference.
     */
    private val controller by lazy {
        ReportsCategoriesController(
            presenter::onTrafficHistoryClicked,
            presenter::onServiceClicked,
            presenter::onTariffClicked,
            presenter::onTelephonyNumbersClicked,
            presenter::onOutgoingCallsClicked,
            presenter::onIncomingCallsClicked,
            presenter::onSberbankClicked,
            presenter::onPayOnlineClicked,
            presenter::onBalanceHistoryClicked,
            presenter::refresh,
            resources
        ).also(EpoxyController::requestModelBuild)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The picker is given this fragment's Moxy delegate and scope, so it is tied to the
            // fragment's presenter lifecycle.
            cvContracts.init(mvpDelegate, scope)

            rvMain.run {
                val verticalPadding = requireContext().resources.getDimensionPixelSize(R.dimen._16dp)
                setItemSpacingDp(12)
                setPadding(0, verticalPadding, 0, verticalPadding)
                // With top and bottom padding and clipping turned off, the first and last items
                // keep a gap at rest but can still scroll through the padded area.
                clipToPadding = false
                setController(controller)
                layoutManager = LinearLayoutManager(requireContext())
                // Turning off item animations stops items from flashing when the controller
                // rebuilds models after each setter call.
                itemAnimator = null
            }

            // Pull-to-refresh is turned off, so refreshing is reached only through the
            // controller's refresh callback.
            swipeRefresh.isEnabled = false

            slContractNumber.hideShimmer()
            // Contract picker opens from the centre of the contract number
            tvContractNumber.setOnClickListener {
                // The centre point is the header's left edge plus half its width, for example left
                // 40 and width 200 give x 140, and the same is done for y.
                cvContracts.show(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2,
                )
            }
        }
    }

    override fun setState(state: DesignFeatureState) { controller.rvState = state }

    override fun setSelectedContract(contract: ContractEntity) {
        binding.run {
            slContractNumber.visible()
            slContractNumber.hideShimmer()
            tvContractNumber.text = contract.title
            controller.contract = contract
        }
    }

    /**
     * The header is set to gone, so the loading and selected-contract setters must make it visible
     * again, which both do.
     */
    override fun setContractError() = binding.slContractNumber.gone()

    override fun setContractLoading() {
        binding.slContractNumber.run {
            visible()
            showShimmer(true)
        }
    }

    override fun setScreenState(state: ContractScreenState) { controller.screenState = state }

    override fun setDashboard(dashboard: DashboardEntity?) { controller.dashboard = dashboard }

    override fun setDashboardLoading(show: Boolean) { controller.balanceLoading = show }

    override fun onBackPressed() {
        binding.run {
            if (cvContracts.visibility == View.VISIBLE) {
                // Closes toward the same centre point used when opening, so the animation goes
                // back into the header.
                cvContracts.hide(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2,
                )
            } else {
                presenter.onBackPressed()
            }
        }
    }

    companion object {
        fun newInstance() = ReportsFragment()
    }
}
