/*
 * Shows the contract's contact phones as a list. It loads them when the first view attaches and
 * reloads them when contract details change. A phone is deleted by sending the list without it to
 * the interactor. The presenter keeps its own copy in phones, and both loading and deleting
 * replace that copy with what the interactor returns, so indices coming from the view are checked
 * against it. Add and edit open the same screen, with null or an index, and switching to another
 * contract closes the flow.
 */
package co.jalrovex.presentation.contractphones.list

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.ContactPhoneEntity
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.handler.ErrorHandler
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
internal class ContractPhonesPresenter @Inject constructor(
        private val contractInteractor: ContractInteractor,
        private val contractRepository: ContractRepository,
        private val errorHandler: ErrorHandler,
        private val messageNotifier: SystemMessageNotifier,
        private val router: FlowRouter
) : BasePresenter<ContractPhonesView>() {

    /**
     * The last list shown; onDeletePhoneClicked reads it by index, so it must match what the view
     * displays.
     */
    private val phones = mutableListOf<ContactPhoneEntity>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadContactPhones(true)

        // skip(1) drops the first emission, so only later detail updates trigger a reload, and
        // those pass refresh = false.
        contractInteractor.contractDetailsUpdateObservable()
                .skip(1)
                .observeOnUi()
                .subscribe { loadContactPhones(false) }
                .disposeOnDestroy()

        // distinctUntilChanged with skip(1) ignores the first value and repeats, so only a switch
        // to a different contract exits.
        contractRepository.selectedContractObservable()
                .distinctUntilChanged()
                .skip(1)
                .subscribe { router.exit() }
                .disposeOnDestroy()
    }

    fun onEditPhoneClicked(index: Int) {
        router.add(Screens.EditContactPhoneScreen(index))
    }

    fun onDeletePhoneClicked(index: Int) {
        // Out-of-range indices, such as a tap on a stale row, are ignored.
        if (index in 0 until phones.size) {
            // Removes from a copy, so phones keeps the old list until the update succeeds; e.g.
            // deleting index 1 of [a, b, c] sends [a, c].
            val newPhones = phones.toMutableList().apply { removeAt(index) }
            contractInteractor.updateContractContactPhones(newPhones)
                    .subscribeOnIo()
                    .observeOnUi()
                    .doOnSubscribe { viewState.showOverlayProgress(true) }
                    .doFinally { viewState.showOverlayProgress(false) }
                    .subscribe({ phones ->
                        this.phones.clear()
                        // The list is replaced with the interactor's result, not with newPhones.
                        this.phones.addAll(phones)
                        viewState.showPhones(this.phones)
                    }, {
                                   // On failure the message goes to the notifier and the shown
                                   // list stays as it was.
                                   errorHandler.proceed(it) { message ->
                                       messageNotifier.error(message)
                                   }
                               })
                    .disposeOnDestroy()
        }
    }

    fun onAddPhoneClicked() {
        router.add(Screens.EditContactPhoneScreen(null))
    }

    fun onBackPressed() {
        router.exit()
    }


    private fun loadContactPhones(refresh: Boolean) {
        contractInteractor.getContractContactPhones(refresh)
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe { viewState.showLoading() }
                .subscribe({ phones ->
                    this.phones.clear()
                    this.phones.addAll(phones)
                    viewState.showPhones(this.phones)
                }, {
                               // phones keeps its previous contents, so later deletes still index
                               // into the last successfully loaded list.
                               viewState.showError()
                           })
                .disposeOnDestroy()
    }

}
