/*
 * Runs the user flow from its first view attach until the presenter is destroyed. It watches the
 * selected contract and the auth flag, and it asks the view for notification permission. Both
 * subscriptions are released through disposeOnDestroy.
 */
package co.jalrovex.presentation.user

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.error.NoContractsAvailable
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.AuthHolder
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class UserFlowPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val authHolder: AuthHolder
) : BasePresenter<UserFlowView>() {

    override fun onFirstViewAttach() {
        // Each emitted contract state goes to handleContractState, and only a state carrying
        // NoContractsAvailable causes any action.
        contractRepository.selectedContractObservable()
            .observeOnUi()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { handleContractState(it) }
            .disposeOnDestroy()

        // Only false values pass the filter, so each emitted sign-out replaces the whole back
        // stack with the login screen, while true values are ignored.
        authHolder.authObservable
            .observeOnUi()
            .filter { !it }
            .subscribe {
                router.newRootScreen(Screens.LoginScreen)
            }
            .disposeOnDestroy()

        // Moxy calls onFirstViewAttach once per presenter, and the SingleState view state keeps
        // this command, so a recreated view gets the request again.
        viewState.requestNotificationPermissionIfNeeded()
    }

    private fun handleContractState(state: SimpleState<*>) {
        // Shows the pop-up first and then replaces the flow, so the message is sent before the
        // no-contracts screen takes over.
        if (state.error is NoContractsAvailable) {
            systemMessageNotifier.sendPopup(resourceManager.getString(R.string.error_no_contracts_available))
            router.replaceFlow(Screens.NoContractsAvailableScreen)
        }
    }
}
