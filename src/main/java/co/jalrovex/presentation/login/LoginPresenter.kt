/*
 * Sends one login request per tap. The loading indicator is shown when the request is subscribed
 * and hidden in doFinally, which runs after success, after failure, or on disposal. On success an
 * authentication event is logged, and then the user flow becomes the new root. On failure the
 * error goes through ErrorHandler, which supplies the message for the notifier. The request is
 * tied to the presenter's lifetime through disposeOnDestroy.
 */
package co.jalrovex.presentation.login

import co.jalrovex.AppAnalyticsConstants
import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.repository.LoginRepository
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Logs in with the typed credentials; on success the user flow replaces the login screen.
 */
@InjectViewState
class LoginPresenter @Inject constructor(
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val loginRepository: LoginRepository,
    private val router: FlowRouter,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor
) : BasePresenter<LoginView>() {

    /**
     * Nothing stops a second tap while a request is pending, so each tap starts its own request
     * and its own loading cycle.
     */
    fun onLoginClicked(login: String, password: String) {
        loginRepository.login(login, password)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                coreAnalyticsInteractor.logEvent(
                    AnalyticsEvent(AppAnalyticsConstants.Events.UserAction.AUTHENTICATION)
                )
                // Runs only after the analytics event has been logged.
                router.newRootScreen(Screens.UserFlowScreen)
            }, { error ->
                // The server's message is shown as it came, and the screen stays for another try.
                errorHandler.proceed(error, { message ->
                    systemMessageNotifier.error(message)
                })
            })
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }
}
