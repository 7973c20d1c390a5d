/*
 * Home screen that shows a dashboard list and passes user actions to a presenter. The presenter
 * drives the screen by calling the view methods, and most of these only set properties on the list
 * controller. A contract picker opens from the centre of the contract number block and closes back
 * toward it. A back press closes the picker first, and only reaches the presenter when the picker
 * is hidden.
 */
package co.jalrovex.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.addSystemBottomPadding
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentHomeBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.home.HomePresenter
import co.jalrovex.presentation.home.HomeView
import co.jalrovex.presentation.home.resolveClickOnNews
import co.jalrovex.presentation.models.DialogDesignFeaturesModel
import co.jalrovex.ui.home.adapter.HomeController
import co.jalrovex.ui.home.adapter.HomeItemDecoration
import co.jalrovex.ui.payment.PaymentTypeSelectionDialog
import moxy.ktx.moxyPresenter

class HomeFragment : BaseViewBindingFragment<FragmentHomeBinding>(), HomeView {
    /**
     * The presenter comes from the DI scope inside moxyPresenter, which ties its lifetime to the
     * fragment's Moxy delegate rather than to this view instance.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(HomePresenter::class.java)
    }

    /**
     * Lazy, so the first access also resolves the presenter through the bound method references.
     * It builds its models once at creation, before any state has arrived.
     */
    private val controller by lazy {
        HomeController(
            presenter::onReplenishClicked,
            presenter::onCameraClicked,
            presenter::onUnblockClicked,
            presenter::onLimitsClicked,
            presenter::onTariffClicked,
            presenter::onBalanceClicked,
            presenter::resolveClickOnNews,
            presenter::onReloadCLicked,
            resources
        ).apply { requestModelBuild() }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvMain.run {
                addSystemBottomPadding()
                // The controller is reached through this@HomeFragment because run rebinds this to
                // the RecyclerView.
                setController(this@HomeFragment.controller)
                addItemDecoration(HomeItemDecoration(requireContext()))
                layoutManager = LinearLayoutManager(requireContext())
            }

            // The shimmer starts stopped, and setContractLoading turns it on later.
            slContractNumber.hideShimmer()
            // The picker needs the fragment's MVP delegate and scope before show or hide is called
            // on it.
            cvContracts.init(mvpDelegate, scope)
            tvContractNumber.setOnClickListener {
                // The reveal centre is the middle of slContractNumber in parent coordinates; for
                // example, left 40 and width 200 give x 140.
                cvContracts.show(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2
                )
            }
            swipeRefresh.setOnRefreshListener {
                presenter.refreshDashboard()
                // The spinner is cleared at once because loading progress is shown by the list
                // itself through showInfoLoading.
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun setState(state: DesignFeatureState) {
        controller.rvState = state
    }

    override fun showNews(show: Boolean) {
        controller.newsAvailable = show
    }

    override fun setNewsTitle(title: String) {
        controller.newsTitleText = title
    }

    override fun setScreenInfo(dashboard: DashboardEntity, news: List<NewsEntity>) {
        // Each of the three state methods sets swipe, loading, error, dashboard and news together,
        // so no earlier state is left behind.
        binding.swipeRefresh.isEnabled = true
        controller.isContentLoading = false
        controller.showError = false
        controller.dashboard = dashboard
        controller.setNews(news)
    }

    override fun showInfoLoading() {
        // Pull-to-refresh is disabled while loading, so a second refresh can't be started from the
        // gesture.
        binding.swipeRefresh.isEnabled = false
        controller.setNews(emptyList())
        controller.dashboard = null
        controller.showError = false
        controller.isContentLoading = true
    }

    override fun showInfoError() {
        // Swipe is enabled again on error, so the user can retry by pulling as well as through the
        // reload item.
        binding.swipeRefresh.isEnabled = true
        controller.setNews(emptyList())
        controller.dashboard = null
        controller.showError = true
        controller.isContentLoading = false
    }

    override fun setSelectedContract(contract: ContractEntity) {
        with(binding) {
            slContractNumber.visible()
            slContractNumber.hideShimmer()
            tvContractNumber.text = contract.title
        }
    }

    override fun setContractError() {
        binding.slContractNumber.gone()
    }

    override fun setContractLoading() {
        with(binding) {
            slContractNumber.visible()
            slContractNumber.showShimmer(true)
        }
    }

    override fun showLimitsInfo(show: Boolean, info: LimitInfoEntity?) {
        // Only the visibility flag reaches the controller, and info is not used here.
        controller.showLimitsCard = show
    }

    override fun showPaymentTypeDialog(
        cardFeature: FeatureState.Home?,
        autoPayFeature: FeatureState.Settings?
    ) {
        // A missing feature state counts as visible and falls back to the built-in caption string.
        val model = DialogDesignFeaturesModel(
            cardFeature?.visible ?: true,
            autoPayFeature?.visible ?: true,
            cardFeature?.caption
                ?: resources.getString(R.string.label_bank_card),
            autoPayFeature?.caption
                ?: resources.getString(R.string.autopay)
        )
        val dialog = PaymentTypeSelectionDialog.newInstance(model)
        // The dialog is shown in childFragmentManager with no tag.
        dialog.show(childFragmentManager, null)
    }

    override fun onBackPressed() {
        with(binding) {
            // The picker closes toward the same centre it opened from.
            if (cvContracts.visibility == View.VISIBLE) {
                cvContracts.hide(
                    slContractNumber.left + slContractNumber.width / 2,
                    slContractNumber.top + slContractNumber.height / 2
                )
            } else {
                presenter.onBackPressed()
            }
        }
    }
}
