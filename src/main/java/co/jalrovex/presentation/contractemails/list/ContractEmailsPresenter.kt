/*
 * Drives the contract email list: it loads emails through the interactor into a local cache and
 * shows them, and deletes an entry by sending back a shortened copy. After the first attach it
 * reloads on later contract-details updates and exits when a different contract is selected. Add
 * and edit open the same edit screen through the router. Every subscription is disposed with the
 * presenter.
 */
package co.jalrovex.presentation.contractemails.list

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.ContactEmailEntity
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.handler.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ContractEmailsPresenter
@Inject constructor(
        private val contractInteractor: ContractInteractor,
        private val contractRepository: ContractRepository,
        private val errorHandler: ErrorHandler,
        private val messageNotifier: SystemMessageNotifier,
        private val router: FlowRouter
) : BasePresenter<ContractEmailsView>() {

	// Cache that is replaced in full on each successful load or delete; showEmails receives this
	// instance, not a copy.
	private val emails = mutableListOf<ContactEmailEntity>()

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		// load emails
		loadContactEmails(true)

		// skip(1) ignores the first emission, so only later updates reload, and they pass refresh
		// as false.
		contractInteractor
			.contractDetailsUpdateObservable()
			.skip(1L)
			.observeOnUi()
			.subscribe {
				// refresh list on contract details update
				loadContactEmails(false)
			}
			.disposeOnDestroy()

		// listen contract changes to exit from screen if active contract was changed
		contractRepository
			.selectedContractObservable()
			.distinctUntilChanged()
			.skip(1L)
			.subscribe { router.exit() }
			.disposeOnDestroy()
	}

	fun onEditEmailClicked(index: Int) {
		router.add(Screens.EditContactEmailScreen(index))
	}

	fun onDeleteEmailClicked(index: Int) {
		// An out-of-range index, e.g. 3 for a three-item list, is ignored.
		if (index < 0 || index >= emails.size) {
			return
		}

		// Removes from a copy: for [a, b, c] and index 1 it sends [a, c]. The cache changes only
		// on success, so a failed delete leaves the shown list as it was.
		emails
			.toMutableList()
			.apply { removeAt(index) }
			.let { contractInteractor.updateContractContactEmails(it) }
			.subscribeOnIo()
			.observeOnUi()
			.doOnSubscribe { viewState.showOverlayProgress(true) }
			.doFinally { viewState.showOverlayProgress(false) }
			.subscribe({
				emails.apply {
					clear()
					addAll(it)
				}
				viewState.showEmails(emails)
			}, {
				errorHandler.proceed(it) { messageNotifier.error(it) }
			})
			.disposeOnDestroy()
	}

	fun onAddEmailClicked() {
		router.add(Screens.EditContactEmailScreen(null))
	}

	fun onBackPressed() {
		router.exit()
	}

	private fun loadContactEmails(refresh: Boolean) {
		contractInteractor
			.getContractContactEmails(refresh)
			.subscribeOnIo()
			.observeOnUi()
			.doOnSubscribe { viewState.showLoading() }
			.subscribe({ list ->
				emails.apply {
					clear()
					addAll(list)
				}
				viewState.showEmails(emails)
			}, {
				viewState.showError()
			})
			.disposeOnDestroy()
	}
}
