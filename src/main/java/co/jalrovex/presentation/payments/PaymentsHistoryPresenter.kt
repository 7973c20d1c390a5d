/*
 * Loads one payment type's history for a chosen month, page by page, through a Paginator whose
 * view controller passes progress, empty, error and data states on to the Moxy view state. Each
 * page request reads the date field only when it runs, so onDateSelected and onDateFilterBreak
 * change the date and then restart the paginator. Each differing emission of the selected contract
 * also restarts it. The history list mirrors the rows last shown, so a clicked position can be
 * mapped back to its entity.
 */
package co.jalrovex.presentation.payments

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.presentation.Paginator
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.domain.interactor.PaymentHistoryInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.PaymentHistoryItemModelMapper
import io.reactivex.Single
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.LocalDate

@InjectViewState
class PaymentsHistoryPresenter @Inject constructor(
        private val router: FlowRouter,
        private val paymentHistoryInteractor: PaymentHistoryInteractor,
        private val paymentHistoryItemModelMapper: PaymentHistoryItemModelMapper,
        private val errorHandler: ErrorHandler,
        private val messageNotifier: SystemMessageNotifier,
        private val contractRepository: ContractRepository,
        private val type: PaymentHistoryItemEntity.PaymentType
) : BasePresenter<PaymentsHistoryView>() {

    /**
     * Holds the entities last passed to showData, in display order, so onItemClicked can turn a
     * list position into an entity.
     */
    private val history = arrayListOf<PaymentHistoryItemEntity>()
    /**
     * The lambda reads date when it is called, not when the presenter is built, so after date
     * changes every new page request asks for the new year and month; type and the fixed 25 are
     * passed unchanged on every call.
     */
    private val paymentHistoryRequestFactory: (Int) -> Single<List<PaymentHistoryItemEntity>> = { page: Int ->
        paymentHistoryInteractor.getPaymentHistory(date.year, date.monthOfYear, 25, page, type)
    }

    private var date = LocalDate.now()

    /**
     * Each page request is wrapped with subscribeOnIo and observeOnUi before the paginator gets
     * it; the controller below forwards the paginator's callbacks to viewState.
     */
    private val paginator = Paginator<PaymentHistoryItemEntity>(
            { page: Int ->
                paymentHistoryRequestFactory(page)
                        .subscribeOnIo()
                        .observeOnUi()
            },
            object : Paginator.ViewController<PaymentHistoryItemEntity> {
                override fun showEmptyProgress(show: Boolean) {
                    viewState.showEmptyProgress(show)
                }

                override fun showRefreshProgress(show: Boolean) {
                    viewState.showRefreshProgress(show)
                }

                // error may be null, and then only the view flag changes; otherwise the error
                // handler turns the error into a message that is sent as an error popup.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    viewState.showEmptyError(show)
                    error?.let {
                        errorHandler.proceed(it) { message -> messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message)) }
                    }
                }

                override fun showEmptyView(show: Boolean) {
                    viewState.showEmptyView(show)
                }

                // Errors reported here only produce a popup and do not touch the empty-state
                // flags.
                override fun showErrorMessage(error: Throwable) {
                    errorHandler.proceed(error) { message -> messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(message)) }
                }

                // history is replaced before the mapped models reach the view, which keeps its
                // indices in line with the displayed rows.
                override fun showData(show: Boolean, data: List<PaymentHistoryItemEntity>) {
                    history.clear()
                    history.addAll(data)
                    viewState.showData(show, data.map { paymentHistoryItemModelMapper.map(it) })
                }

                override fun showPageProgress(show: Boolean) {
                    viewState.showPageProgress(show)
                }

            }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each selected-contract emission whose data or error differs from the previous one
        // restarts the paginator, and no other code in this presenter starts the first load; the
        // subscription is handed to disposeOnDestroy.
        disposeOnDestroy(
                contractRepository.selectedContractObservable()
                        .distinctUntilChanged { first, second -> first.data == second.data && first.error == second.error }
                        .observeOnUi()
                        .subscribe {
                            paginator.restart()
                        }
        )
        // The pattern gives an abbreviated month name and a four-digit year.
        viewState.setDate(date.toString("MMM yyyy"))
    }

    override fun onDestroy() {
        // The paginator is released before the base class's onDestroy runs.
        paginator.release()
        super.onDestroy()
    }

    fun onItemClicked(position: Int) {
        // getOrNull turns a position outside the current list into a no-op. The entity is stored
        // in the interactor before navigation; PAY_ONLINE opens the PAYMENT_PAY_ONLINE report and
        // every other type opens the other report type.
        history.getOrNull(position)?.let {
            paymentHistoryInteractor.setSelectedPaymentItem(it)
            router.navigateTo(Screens.ReportDetailsScreen(if (type == PaymentHistoryItemEntity.PaymentType.PAY_ONLINE) TypeInfoReport.PAYMENT_PAY_ONLINE else TypeInfoReport.PAYMENT_SBERBANK))
        }
    }

    fun onRetryClicked() {
        restart()
    }

    fun onMonthFilterClicked() {
        // Only the year of the current filter date is passed to the picker.
        viewState.showYearFilter(date.year)
    }

    fun onLoadNextPage() {
        paginator.loadNewPage()
    }

    fun refresh() {
        paginator.refresh()
    }

    fun restart() {
        paginator.restart()
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onDateSelected(year: Int, month: Int) {
        // The candidate keeps today's day-of-month, with the chosen year and month, and the whole
        // date is compared. So picking the month already shown does nothing, unless the day has
        // changed since date was set. Otherwise the label updates, the reset control appears and
        // loading restarts.
        if (date != LocalDate.now().withYear(year).withMonthOfYear(month)) {
            date = LocalDate.now().withYear(year).withMonthOfYear(month)
            viewState.setDate(date.toString("MMM yyyy"))
            viewState.showResetFilter(true)
            paginator.restart()
        }
    }

    fun onDateFilterBreak() {
        // Reloads only when date is not already today, but always hides the reset control.
        if (date != LocalDate.now()) {
            date = LocalDate.now()
            viewState.setDate(date.toString("MMM yyyy"))
            paginator.restart()
        }
        viewState.showResetFilter(false)
    }
}
