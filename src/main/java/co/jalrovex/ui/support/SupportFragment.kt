/*
 * Shows a support list and a selector for the current contract, and passes user actions to the
 * presenter. The list is drawn by a controller built from the fixed SupportItemsProvider items,
 * with item clicks and reload routed to presenter methods. The presenter drives the screen through
 * setState and the contract callbacks: loading shows the shimmer, an error hides the contract row,
 * and a selection shows its title. Tapping the contract number opens cvContracts, anchored at the
 * centre of the contract row.
 */
package co.jalrovex.ui.support

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContractEntity
import co.jalrovex.iks.databinding.FragmentSupportBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.support.SupportItemsProvider
import co.jalrovex.presentation.support.SupportPresenter
import co.jalrovex.presentation.support.SupportView
import co.jalrovex.ui.support.adapter.SupportController

import moxy.ktx.moxyPresenter

class SupportFragment : BaseViewBindingFragment<FragmentSupportBinding>(), SupportView {

    private val presenter by moxyPresenter { scope.getInstance(SupportPresenter::class.java) }

    companion object {
        fun newInstance(): SupportFragment {
            return SupportFragment()
        }
    }

    /**
     * Lazy creation defers the use of resources and presenter until onViewCreated first needs the
     * controller, and requestModelBuild runs once at creation.
     */
    private val controller by lazy {
        SupportController(
            resources,
            SupportItemsProvider().items,
            presenter::onSupportItemClicked,
            presenter::onReloadClicked,
        ).apply {
            requestModelBuild()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvContent.layoutManager = LinearLayoutManager(requireContext())
            rvContent.setController(controller)

            // The shimmer starts off stopped, and setContractLoading turns it back on.
            slContractNumber.hideShimmer()
            // cvContracts must be initialised with the fragment's mvpDelegate and scope before the
            // click below can show it.
            cvContracts.init(mvpDelegate, scope)

            tvContractNumber.setOnClickListener {
                // Passes the centre of slContractNumber in its parent's coordinates. For example,
                // left 40 and width 200 give x = 140.
                cvContracts.show(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2,
                )
            }
        }
    }

    override fun setState(state: DesignFeatureState) {
        controller.rvState = state
    }

    override fun setSelectedContract(contract: ContractEntity) = with(binding) {
        // Making the row visible and stopping the shimmer undoes an earlier loading or error
        // state.
        slContractNumber.visible()
        slContractNumber.hideShimmer()
        tvContractNumber.text = contract.title
    }

    override fun setContractError() = with(binding) {
        // With gone, the contract row takes no layout space until loading or a selection makes it
        // visible again.
        slContractNumber.gone()
    }

    override fun setContractLoading() = with(binding) {
        slContractNumber.visible()
        slContractNumber.showShimmer(true)
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }
}
