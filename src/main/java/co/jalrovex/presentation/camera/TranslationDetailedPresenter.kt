/*
 * Drives the archive screen for one selected date: on first attach it sets a lowercased date title
 * and loads that date's archive data, with the loader shown during the request. Tapping an event
 * highlights it and fetches that event's video URL, and a counter lets only the latest tap's URL
 * reach the view. Failures post a system error message, and a failed archive load closes the
 * screen.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.formatWithRuLocale
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.CameraInteractor
import co.jalrovex.domain.entities.ArchiveUrlVariant
import co.jalrovex.domain.entities.EventEntity
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject
import org.joda.time.DateTime

internal class TranslationDetailedPresenter @Inject constructor(
    private val router: FlowRouter,
    private val selectedDate: DateTime,
    private val resourceManager: ResourceManager,
    private val cameraInteractor: CameraInteractor,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier
) : BasePresenter<TranslationDetailedView>() {

    /**
     * Incremented on each event tap, and a reply is shown only if its captured number still equals
     * this value. With taps A (1) then B (2), A's late URL sees 2 and is dropped.
     */
    private var eventRequestCounter = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(selectedDate.formatWithRuLocale(resourceManager.getString(R.string.format_archive_date)).lowercase())
        loadArchiveVideo()
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onEventClicked(event: EventEntity) {
        viewState.selectEvent(event.id)

        val requestNumber = ++eventRequestCounter
        val disposable = cameraInteractor.getArchiveEventUrl(event)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ url ->
                if (requestNumber == eventRequestCounter) viewState.showEventVideo(url)
            }, { error ->
                systemMessageNotifier.error(errorHandler.getErrorMessage(error))
            })
        disposeOnDestroy(disposable)
    }

    private fun loadArchiveVideo() {
        val disposable = cameraInteractor.getArchiveTranslationData(selectedDate)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({ archiveUrlVariant ->
                viewState.showEmpty(
                    archiveUrlVariant is ArchiveUrlVariant.EventList && archiveUrlVariant.events.isEmpty()
                )
                // showEmpty is true only for an EventList with no events; every other variant,
                // including a non-empty list, gets false before showData receives the same value.
                viewState.showData(archiveUrlVariant)
            }, { error ->
                systemMessageNotifier.error(errorHandler.getErrorMessage(error))
                // A failed load leaves nothing to show for this date, so the screen is closed
                // after the error message.
                router.exit()
            })
        disposeOnDestroy(disposable)
    }
}
