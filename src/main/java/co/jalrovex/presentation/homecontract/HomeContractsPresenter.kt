/*
 * Drives the home contracts screen. On first attach it subscribes to three streams: the contract
 * list, the selected contract, and the home-screen design features of the selected contract. Each
 * stream's results go to the view state on the UI thread. The work runs on the IO scheduler, and
 * every subscription is tied to the presenter's lifetime through disposeOnDestroy. View clicks
 * feed back into the repository or router, and the repository streams then carry the outcome back
 * to the view.
 */
package co.jalrovex.presentation.homecontract

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.usecase.GetDesignFeaturesUseCase
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class HomeContractsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val getDesignFeaturesUseCase: GetDesignFeaturesUseCase
) : BasePresenter<HomeContractsView>() {

    override fun onFirstViewAttach() {
        contractRepository.getContractsUpdateObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                state.data?.let { viewState.setContracts(it) }
            }
            .disposeOnDestroy()

        // Unlike the list, a state without data is not skipped here; it reaches the view as a null
        // id.
        contractRepository
            .selectedContractObservable()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                viewState.setContractSelected(state.data?.id)
            }
            .disposeOnDestroy()

        loadDesignFeatures()
    }

    /**
     * flatMapSelectedContract feeds the selected contract's id and billing value into the feature
     * query.
     */
    private fun loadDesignFeatures() {
        // Design features of the selected contract, keeping only the home screen ones
        getDesignFeaturesUseCase.contractRepository
            .flatMapSelectedContract { id: Int, billing: String ->
                getDesignFeaturesUseCase.contractRepository
                    .getContractDesignFeatures(id, billing)
                    .map { it.filterIsInstance<FeatureState.Home>() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                state.data?.let { handleSuccess(it) }
            }
            .disposeOnDestroy()
    }

    /**
     * Only the first ADD_CONTRACT entry counts, and a missing entry hides the button. For example,
     * a list holding only other home features gives showAddContractsButton(false).
     */
    private fun handleSuccess(featuresStates: List<FeatureState.Home>) {
        val addContract = featuresStates
            .firstOrNull { it.feature == HomeFeature.ADD_CONTRACT }
        viewState.showAddContractsButton(addContract?.visible ?: false)
    }

    /**
     * The view is not updated directly; the new selection reaches it through the
     * selectedContractObservable subscription.
     */
    fun onContractClicked(id: Int) {
        contractRepository.selectContract(id)
    }

    fun onContractAddClicked() {
        router.navigateTo(Screens.ContractAddScreen)
    }

}
