/*
 * Drives the translation list screen: on first attach it starts two streams, the live translation
 * and the selected camera's archive days mapped into list items, and both drive one shared loader
 * and one shared error state. Date taps navigate to the detailed screen, and fullscreen and play
 * taps are forwarded to the view. Errors set the error state and post a system message.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.CameraInteractor
import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.navigation.TranslationDetailedScreen
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.TranslationDateMapper
import javax.inject.Inject

internal class TranslationListPresenter @Inject constructor(
    private val router: FlowRouter,
    private val cameraInteractor: CameraInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val translationDateMapper: TranslationDateMapper
) : BasePresenter<TranslationListView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadData()
    }

    fun onTranslationDateClicked(translation: TranslationArchiveListEntity) {
        router.navigateTo(TranslationDetailedScreen(translation.date.toString()))
    }

    fun onFullscreenClicked() {
        viewState.showFullscreenDialog()
    }

    fun onPlayClicked(isPlaying: Boolean) {
        viewState.playerStateChanged(isPlaying)
    }

    /**
     * Runs on first attach and is public for reloads; each call starts both subscriptions anew and
     * registers them for disposal on destroy.
     */
    fun loadData() {
        loadTranslation()
        loadTranslationsList()
    }

    private fun loadTranslation() {
        val disposable = cameraInteractor.getTranslation()
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoader(true) }
            .doFinally { viewState.showLoader(false) }
            .subscribe({
                // Both streams write the same loader and error flags, so a success from one clears
                // an error state set by the other, and whichever finishes first sets the loader to
                // false.
                viewState.showErrorState(false)
                viewState.showTranslation(it)
            }, { error ->
                viewState.showErrorState(true)
                systemMessageNotifier.error(errorHandler.getErrorMessage(error))
            })
        disposeOnDestroy(disposable)
    }

    private fun loadTranslationsList() {
        // Each emission's archiveDays is mapped on the UI thread, because map follows observeOnUi;
        // the loader is hidden only when this stream terminates or is disposed.
        val disposable = cameraInteractor.selectedCameraObservable
            .subscribeOnIo()
            .observeOnUi()
            .map { translationDateMapper.map(it.archiveDays) }
            .doOnSubscribe { viewState.showLoader(true) }
            .doFinally { viewState.showLoader(false) }
            .subscribe({
                viewState.showErrorState(false)
                viewState.showArchive(it)
            }, { error ->
                viewState.showErrorState(true)
                systemMessageNotifier.error(errorHandler.getErrorMessage(error))
            })
        disposeOnDestroy(disposable)
    }

}
