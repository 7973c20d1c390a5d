/*
 * Submits a new appeal form and then opens the resulting appeal. The create request subscribes on
 * io and is observed on the UI thread, and a progress indicator shows from subscription until the
 * stream ends either way. On success the EULA and privacy policy are marked accepted before
 * navigation. Failures go to the error handler and the notifier.
 */
package co.jalrovex.presentation.appeal

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.usecase.CreateAppealUseCase
import co.jalrovex.navigation.AppealScreen
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject

class NewAppealPresenter @Inject constructor(
    private val createAppealUseCase: CreateAppealUseCase,
    private val errorHandler: ErrorHandler,
    private val messageNotifier: SystemMessageNotifier,
    private val router: FlowRouter,
    private val agreementsRepository: AgreementsRepository
) : BasePresenter<NewAppealView>() {

    fun onSendMessageClicked(
        theme: String,
        question: String,
        email: String
    ) {
        createAppealUseCase
            .execute(theme, question, email)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showSendProgress(true) }
            .doFinally { viewState.showSendProgress(false) }
            .subscribe({
                agreementsRepository.setEulaAccepted(true)
                agreementsRepository.setPrivacyPolicyAccepted(true)
                // Passes the use case result to AppealScreen and calls the router's replaceScreen
                // rather than a forward step.
                router.replaceScreen(AppealScreen(it))
            }, {
                errorHandler.proceed(it) { message -> messageNotifier.error(message) }
            })
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }
}
