/*
 * Runs the screen that saves a contract contact phone at position phoneToUpdateIndex. On first
 * attach it loads the phone list into the form, and onRetryClicked reloads it after a failure.
 * onDoneClicked submits the phone and the trimmed comment with the same index while an overlay
 * progress is shown. Back, a successful save and a later contract change each leave the screen via
 * router.exit().
 */
package co.jalrovex.presentation.contractphones.edit

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.interactor.ContractInteractor
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.rawPhone
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class EditContactPhonePresenter @Inject constructor(
    private val contractInteractor: ContractInteractor,
    private val contractRepository: ContractRepository,
    private val router: FlowRouter,
    private val phoneToUpdateIndex: PrimitiveWrapper<Int>,
    private val errorHandler: ErrorHandler,
    private val messageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<EditContactPhoneView>() {

    /**
     * distinctUntilChanged drops repeated values and skip(1) discards the first distinct one, so
     * only a later change closes the screen.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadPhonesList()

        // Leave the screen once another contract gets selected
        contractRepository.selectedContractObservable()
            .distinctUntilChanged()
            .skip(1)
            .subscribe { router.exit() }
            .disposeOnDestroy()
    }

    fun onRetryClicked() {
        loadPhonesList()
    }

    fun onDoneClicked(phone: String, comment: String) {
        val rawPhone = rawPhone(phone)
        val rawComment = comment.trim()

        // The overlay is shown on subscribe and hidden in doFinally, so it clears after success
        // and after every error.
        contractInteractor.addContractContactPhone(rawPhone, rawComment, phoneToUpdateIndex.value)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showOverlayProgress(true) }
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe(
                {
                    messageNotifier.done(resourceManager.getString(R.string.contact_phones_update_success))
                    // A successful save also records the EULA and the privacy policy as accepted.
                    agreementsRepository.setEulaAccepted(true)
                    agreementsRepository.setPrivacyPolicyAccepted(true)

                    router.exit()
                },
                {
                    // An InputError only flags the phone field and returns, so it never reaches
                    // errorHandler and the screen stays open.
                    if (it is InputError) {
                        viewState.showPhoneError()
                        return@subscribe
                    }

                    errorHandler.proceed(it) { messageNotifier.error(it) }
                }
            )
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * On failure the error state is shown, and onRetryClicked runs this method again.
     */
    private fun loadPhonesList() {
        contractInteractor.getContractContactPhones(false)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading() }
            .subscribe(
                { contactPhones ->
                    viewState.showForm()

                    // getOrNull skips setPhoneInfo when the index is out of range, for example
                    // index 2 in a two-phone list.
                    contactPhones.getOrNull(phoneToUpdateIndex.value)?.let {
                        viewState.setPhoneInfo(it.phone, it.comment)
                    }
                },
                { viewState.showError() }
            )
            .disposeOnDestroy()
    }
}
