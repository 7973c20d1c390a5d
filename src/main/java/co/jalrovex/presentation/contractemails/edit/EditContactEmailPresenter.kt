/*
 * Drives editing of one contact email, the entry at emailToUpdateIndex in the contract's contact
 * email list. On first attach it loads the list and prefills the form from that entry, and it
 * closes the screen once the selected contract changes. onDoneClicked sends the trimmed email and
 * comment with the same index to ContractInteractor. On success it marks the EULA accepted, posts
 * a done message and exits; input errors mark the email field, and other errors go to
 * ErrorHandler. The list request drives the loading, form and error states, while the save request
 * uses a separate overlay progress.
 */
package co.jalrovex.presentation.contractemails.edit

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class EditContactEmailPresenter @Inject constructor(
    private val contractInteractor: ContractInteractor,
    private val contractRepository: ContractRepository,
    private val router: FlowRouter,
    private val messageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val emailToUpdateIndex: PrimitiveWrapper<Int>,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<EditContactEmailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadEmailsList()

        // distinctUntilChanged plus skip(1) ignore the first value, so a source that emits the
        // current contract on subscription does not exit at once; only a later, different contract
        // closes the screen.
        contractRepository
            .selectedContractObservable()
            .distinctUntilChanged()
            .skip(1L)
            .subscribe {
                router.exit()
            }
            .disposeOnDestroy()
    }

    fun onRetryClicked() {
        loadEmailsList()
    }

    fun onDoneClicked(email: String, comment: String) {
        contractInteractor
            .addContractContactEmail(email.trim(), comment.trim(), emailToUpdateIndex.value)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showOverlayProgress(true) }
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe(
                {
                    agreementsRepository.setEulaAccepted(true)
                    messageNotifier.done(resourceManager.getString(R.string.contact_email_update_success))
                    router.exit()
                },
                {
                    // An InputError is shown inline on the email field; any other failure becomes
                    // an error message built by ErrorHandler.
                    if (it is InputError) {
                        viewState.showEmailError()
                    } else {
                        errorHandler.proceed(it) { message ->
                            messageNotifier.error(message)
                        }
                    }
                }
            )
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun loadEmailsList() {
        contractInteractor
            .getContractContactEmails(false)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading() }
            .subscribe(
                { list ->
                    viewState.showForm()
                    // getOrNull returns null for an index outside the list, for example index 2 in
                    // a two-item list, so the form is shown without prefilled fields instead of
                    // throwing.
                    val emailToUpdate = list.getOrNull(emailToUpdateIndex.value)
                    emailToUpdate?.let { viewState.setEmailInfo(it.email, it.comment) }
                },
                {
                    viewState.showError()
                }
            )
            .disposeOnDestroy()
    }
}
