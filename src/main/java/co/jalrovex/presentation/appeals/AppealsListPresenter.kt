/*
 * Drives the appeals list screen. A long-lived stream from GetTopicsListUseCase is mapped to
 * AppealModel items and becomes list, loading or error states. One-shot refreshes only toggle the
 * refresh indicator and report failures through ErrorHandler and the notifier. Clicks and back
 * presses go to FlowRouter, and both subscriptions run on the IO scheduler and deliver on the UI
 * thread.
 */
package co.jalrovex.presentation.appeals

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.usecase.GetTopicsListUseCase
import co.jalrovex.mapData
import co.jalrovex.navigation.AppealScreen
import co.jalrovex.navigation.NewAppealScreen
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.AppealModelMapper
import co.jalrovex.presentation.models.appeals.AppealModel
import javax.inject.Inject

class AppealsListPresenter @Inject constructor(
    private val router: FlowRouter,
    private val getTopicsListUseCase: GetTopicsListUseCase,
    private val appealModelMapper: AppealModelMapper,
    private val errorHandler: ErrorHandler,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<AppealsListView>() {

    /**
     * Subscribes to the list stream once per presenter rather than once per attach, so reattached
     * views do not add duplicate subscriptions.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeAppealsList()
    }

    /**
     * Refreshes on every view attach, including after a configuration change, so each return to
     * the screen reloads data.
     */
    override fun attachView(view: AppealsListView) {
        super.attachView(view)
        refreshAppeals()
    }

    fun onAppealClicked(appeal: AppealModel) {
        router.navigateTo(AppealScreen(appeal.id))
    }

    fun onNewAppealClicked() {
        router.navigateTo(NewAppealScreen)
    }

    fun refresh() {
        refreshAppeals()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun observeAppealsList() {
        getTopicsListUseCase.executeAsObservable().mapData { it.map(appealModelMapper::map) }
            .subscribeOnIo().observeOnUi()
            .subscribe {
                // Order matters here: a present value wins over isLoading and error, so an
                // emission carrying both data and a loading flag still shows the list. An emission
                // with none of the three set changes nothing.
                when {
                    it.value != null ->
                        viewState.showAppeals(it.value)
                    it.isLoading ->
                        viewState.showLoading()
                    it.error != null ->
                        viewState.showError()
                }
            }
            .disposeOnDestroy()
    }

    private fun refreshAppeals() {
        // The success value is dropped; the list on screen is updated only by observeAppealsList.
        // doFinally hides the indicator after success, error or disposal alike.
        getTopicsListUseCase.executeAsSingle().subscribeOnIo().observeOnUi()
            .doOnSubscribe { viewState.showRefreshProgress(true) }
            .doFinally { viewState.showRefreshProgress(false) }
            .subscribe({}, { errorHandler.proceed(it) { msg -> messageNotifier.error(msg) } })
            .disposeOnDestroy()
    }
}
