/*
 * Handles the online payment screen for the flow router, with no view commands of its own. On
 * success it reports true through the injected callback, then signals the contract and dashboard
 * repositories to update. Back navigation simply exits the flow.
 */
package co.jalrovex.presentation.payment

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class OnlinePaymentPresenter @Inject constructor(
        private val router: FlowRouter,
        private val messageNotifier: SystemMessageNotifier,
        private val resourceManager: ResourceManager,
        private val onlinePaymentCallback: OnlinePaymentCallback,
        private val contractRepository: ContractRepository,
        private val dashboardRepository: DashboardRepository
) : BasePresenter<OnlinePaymentView>() {

    /**
     * The callback runs before the repository updates, and this class only ever reports true.
     */
    fun onPaymentSucceed(url: String) {
        onlinePaymentCallback.onPaymentCompleted(true)

        contractRepository.onContractStateUpdate()
        dashboardRepository.onDashboardUpdated()
    }

    fun onBackPressed() {
        router.exit()
    }
}
