/*
 * Drives the contract-name editing screen: on first attach it loads the current name into the view
 * and watches the selected contract, and on save it writes the new name. Each subscription is
 * passed to disposeOnDestroy, so it ends with the presenter. A save that succeeds, a back press,
 * or a later change of the selected contract all leave the screen through router.exit().
 */
package co.jalrovex.presentation.editname

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler

import javax.inject.Inject

class EditNamePresenter @Inject constructor(
    private val contractInteractor: ContractInteractor,
    private val contractRepository: ContractRepository,
    private val messageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val router: FlowRouter
) : BasePresenter<EditNameView>() {

    /**
     * Runs once per presenter, not on every re-attach. The contract watch drops repeated values
     * and skips the first distinct one, so exit happens only from the second distinct contract
     * onward.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The loading flag turns on at subscribe and off in doFinally, so it clears after success,
        // error or disposal alike.
        contractInteractor.getContractName()
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showNameLoading(true) }
            .doFinally { viewState.showNameLoading(false) }
            .subscribe({
                // setContractName uses a one-execution strategy, so the loaded name is delivered
                // once and not replayed over what the user has typed.
                viewState.setContractName(it)
            }, {
                // ошибка загрузки имени договора игнорируется
            }).also { disposeOnDestroy(it) }

        // если выбранный договор изменится извне, окно с редактированием просто закроется
        contractRepository.selectedContractObservable()
            .distinctUntilChanged()
            .skip(1)
            .observeOnUi()
            .subscribe { router.exit() }
            .also { disposeOnDestroy(it) }
    }

    /**
     * The overlay progress covers the whole request and is cleared in doFinally on every outcome.
     */
    fun onSaveClicked(name: String) {
        contractInteractor.setContractName(name)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showOverlayProgress(true) }
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({
                // The success message is shown before leaving the screen; on error the screen
                // stays open so the name can be corrected.
                messageNotifier.done(resourceManager.getString(R.string.client_name_update_success))
                router.exit()
            }, {
                // InputError gets a fixed message resource. Any other error goes to
                // errorHandler.proceed, whose callback passes its result to messageNotifier.error.
                if (it is InputError) {
                    messageNotifier.error(resourceManager.getString(R.string.error_updating_client_name_empty_name))
                } else {
                    errorHandler.proceed(it) { messageNotifier.error(it) }
                }
            }).also { disposeOnDestroy(it) }
    }

    fun onBackPressed() {
        router.exit()
    }
}
