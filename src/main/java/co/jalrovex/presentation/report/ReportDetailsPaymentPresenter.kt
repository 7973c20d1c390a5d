/*
 * Drives a payment report details screen. On first attach it loads the selected payment item,
 * keeps the raw entity, maps it into a display model and shows it, with a loading indicator and an
 * error popup. The kept entity supplies the transaction id for two file actions: saving the
 * receipt to a document URI chosen through the view, or downloading it to internal storage and
 * then opening a document viewer. Both downloads share one disposable, so starting one cancels any
 * pending one, and onDestroy disposes it. Both actions read the stored entity, so they depend on
 * the load having succeeded.
 */
package co.jalrovex.presentation.report

import android.net.Uri
import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.interactor.PaymentHistoryInteractor
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.PaymentReportDetailsModelMapper
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ReportDetailsPaymentPresenter @Inject constructor(
    private val router: FlowRouter,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val paymentHistoryInteractor: PaymentHistoryInteractor,
    private val errorHandler: ErrorHandler,
    private val paymentReportDetailsModelMapper: PaymentReportDetailsModelMapper,
    private val resourceManager: ResourceManager,
) : ReportPresenter() {

    /**
     * Set only by the load in onFirstViewAttach and null until it succeeds; both file actions read
     * its transaction id.
     */
    private var paymentReport: PaymentHistoryItemEntity? = null
    /**
     * Shared by both download chains. It is not passed to disposeOnDestroy, so onDestroy disposes
     * it directly.
     */
    private var fileDownloadDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        // doOnSuccess stores the raw entity before the mapping step, so later actions work with
        // the entity rather than the display model.
        paymentHistoryInteractor.getSelectedPaymentItem()
            .doOnSuccess { paymentReport = it }
            .map { paymentReportDetailsModelMapper.map(it) }
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                viewState.setData(it)
            }) {
                systemMessageNotifier.sendPopup(
                    PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(it)),
                )
            }
            .disposeOnDestroy()
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        // This cancels an in-flight download, which would otherwise keep running after the
        // presenter is destroyed.
        fileDownloadDisposable?.dispose()
        super.onDestroy()
    }

    fun onDownloadFileClicked() {
        // Does nothing until the report has loaded. The suggested file name is formatted from the
        // transaction id.
        val paymentReport = paymentReport ?: return

        viewState.openDocumentCreationActivity(
            resourceManager.getString(R.string.file_name_payment_receipt, paymentReport.transactionId),
        )
    }

    fun onOpenFileClicked() {
        downloadInternal()
    }

    fun onDocumentUriReceived(uri: Uri?) {
        // A missing URI or an unloaded report ends with the generic download error popup and
        // starts no download.
        if (uri == null || paymentReport == null) {
            systemMessageNotifier.sendPopup(
                PopupMessageUiEntity.ErrorPopupMessage(
                    resourceManager.getString(R.string.error_file_download),
                )
            )
            return
        }

        // Cancels any earlier download, so only the latest request completes and shows a popup.
        fileDownloadDisposable?.dispose()

        // Waits 500 ms before downloading. The overlay progress is shown only when the inner
        // download subscribes, so it stays hidden during the delay, and doFinally hides it on
        // success, error or dispose.
        fileDownloadDisposable = Single.timer(500L, TimeUnit.MILLISECONDS)
            .subscribeOnIo()
            .observeOnUi()
            .flatMap {
                paymentHistoryInteractor
                    .downloadReceipt(paymentReport!!.transactionId, uri)
                    .subscribeOnIo()
                    .doOnSubscribe { viewState.showOverlayProgress(true) }
            }
            .observeOnUi()
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({
                systemMessageNotifier.sendPopup(
                    PopupMessageUiEntity.DonePopupMessage(
                        resourceManager.getString(R.string.alert_file_download_success),
                    )
                )
            }) {
                // Uses a fixed message here, not errorHandler, so every download failure shows the
                // same text.
                systemMessageNotifier.sendPopup(
                    PopupMessageUiEntity.ErrorPopupMessage(
                        resourceManager.getString(R.string.error_file_download),
                    )
                )
            }
    }

    /**
     * Uses the same delayed chain as onDocumentUriReceived. It passes the transaction id as both
     * arguments and navigates on success instead of showing a popup.
     */
    private fun downloadInternal() {
        fileDownloadDisposable?.dispose()

        fileDownloadDisposable = Single.timer(500L, TimeUnit.MILLISECONDS)
            .subscribeOnIo()
            .observeOnUi()
            .flatMap {
                paymentHistoryInteractor
                    .downloadToInternalStorage(
                        paymentReport!!.transactionId,
                        paymentReport!!.transactionId,
                    )
                    .subscribeOnIo()
                    .doOnSubscribe { viewState.showOverlayProgress(true) }
            }
            .observeOnUi()
            .doFinally { viewState.showOverlayProgress(false) }
            .subscribe({
                // The value emitted by downloadToInternalStorage is handed to the document viewer
                // screen.
                router.navigateTo(Screens.ViewDocumentScreen(it))
            }) {
                systemMessageNotifier.sendPopup(
                    PopupMessageUiEntity.ErrorPopupMessage(
                        resourceManager.getString(R.string.error_file_download),
                    )
                )
            }
    }
}
