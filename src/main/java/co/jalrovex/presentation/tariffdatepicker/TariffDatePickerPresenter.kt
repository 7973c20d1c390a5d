/*
 * Drives the date step of a tariff change. On first attach it reads the tariff chosen for the
 * change and the current tariff from the dashboard, asks for the dates when the switch is allowed,
 * and turns them into a month-by-month calendar grid for the view. Day clicks store the chosen
 * date and echo it to the view. Accept clicks pass through a relay that drops clicks made with no
 * date and throttles the rest. Each click that gets through repeats the tariff lookup and submits
 * the change. Success shows a confirmation, refreshes the dashboard, logs an event and finishes
 * the flow; a failed date load shows an error and exits.
 */
package co.jalrovex.presentation.tariffdatepicker

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.core_analytics.CoreAnalyticsInteractor
import co.jalrovex.core_analytics.events.AnalyticsEvent
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.TariffEntity
import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.domain.TariffTypes
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.TariffChangeRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.models.DateListItem
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime

@InjectViewState
class TariffDatePickerPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val tariffRepository: TariffChangeRepository,
    private val dashboardRepository: DashboardRepository,

    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val coreAnalyticsInteractor: CoreAnalyticsInteractor
) : BasePresenter<TariffDatePickerView>() {

    /**
     * The setter pushes every non-null value to the view, so the highlighted day follows the
     * presenter. Null is stored without notifying the view, and accept clicks are filtered out
     * while the value is null.
     */
    private var selectedDate: DateTime? = null
        set(value) {
            field = value
            if (value != null) {
                viewState.setSelectedDay(value)
            }
        }

    /**
     * Carries accept clicks into the chain built in onFirstViewAttach. The emitted value is never
     * read. Because a PublishSubject has no replay, clicks sent before that subscription exists
     * are lost.
     */
    private val clickAcceptSwitchTariffRelay: PublishSubject<Any> = PublishSubject.create()

    override fun onFirstViewAttach() {

        // The zip needs the first emission of the tariff chosen for the change and the dashboard.
        // The call first { kind == CURRENT } throws if no current tariff matches, and that throw
        // ends in the error branch below.
        contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            Single.zip(
                tariffRepository.getSelectedTariffForChangeObservable().firstOrError(),
                dashboardRepository.getDashboard(contractId, billing, false),
                BiFunction<TariffForChangeEntity, DashboardEntity, Pair<TariffForChangeEntity, TariffEntity>> { t1, t2 ->
                    t1 to t2.currentTariffs.first { it.kind == TariffTypes.CURRENT }
                }
            ).flatMap { (selectedTariff, currentTariff) ->
                tariffRepository.getAvailableDatesForTariffChange(
                    contractId,
                    billing,
                    currentTariff.gid,
                    currentTariff.tpid,
                    selectedTariff.tpid
                )
            }
        }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { viewState.showLoading(true) }
            .doFinally { viewState.showLoading(false) }
            .map { toDateListItem(it) }
            .subscribe({
                viewState.setDates(it)
            }, {
                // Any failure here shows an error popup and leaves the screen, since no dates can
                // be offered.
                val errorMessage = errorHandler.getErrorMessage(it)
                systemMessageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorMessage))
                router.exit()
            })
            .disposeOnDestroy()

        // The filter comes before throttleFirst, so clicks with no date never open the one-second
        // window. switchMapSingle drops an in-flight change request if another click gets through.
        clickAcceptSwitchTariffRelay
            .filter { selectedDate != null }
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOnUi()
            .switchMapSingle {
                // onErrorReturn turns a failure into a SimpleState. The outer subscription
                // therefore never terminates, and later clicks still work after an error. The
                // selected date is read when the request is built, after the filter has seen a
                // non-null value.
                contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                    Single.zip(
                        tariffRepository.getSelectedTariffForChangeObservable().firstOrError(),
                        dashboardRepository.getDashboard(contractId, billing, false),
                        BiFunction<TariffForChangeEntity, DashboardEntity, Pair<TariffForChangeEntity, TariffEntity>> { t1, t2 ->
                            t1 to t2.currentTariffs.first { it.kind == TariffTypes.CURRENT }
                        }
                    ).flatMap { (selectedTariff, currentTariff) ->
                        tariffRepository.changeTariff(
                            contractId,
                            billing,
                            currentTariff.gid,
                            currentTariff.id,
                            selectedTariff.tpid,
                            selectedDate!!
                        ).toSingle { Unit }
                    }
                        .subscribeOnIo()
                        .observeOnUi()
                        .doOnSubscribe { viewState.showLoading(true) }
                        .doFinally { viewState.showLoading(false) }
                        .map { SimpleState(it) }
                        .onErrorReturn { SimpleState(error = it) }
                }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                // A SimpleState carries either data or an error; a state with neither does
                // nothing.
                if (it.data != null) {
                    systemMessageNotifier.sendPopup(
                        PopupMessageUiEntity.DonePopupMessage(
                            resourceManager.getString(R.string.available_tariff_change_successful)
                        )
                    )
                    dashboardRepository.onDashboardUpdated()
                    coreAnalyticsInteractor.logEvent(AnalyticsEvent("change_tariff"))
                    router.finishFlow()
                } else if (it.error != null) {
                    systemMessageNotifier.sendPopup(
                        PopupMessageUiEntity.ErrorPopupMessage(
                            errorHandler.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
            }, {})
            .disposeOnDestroy()
    }

    fun onAcceptClicked() {
        // The value sent is ignored downstream; only the event counts.
        clickAcceptSwitchTariffRelay.onNext(true)
    }

    fun onDayClicked(date: DateTime) {
        selectedDate = date
    }

    fun onBackClicked() {
        router.exit()
    }

    /**
     * Builds the grid from the month of the first element through the month of the last, treating
     * them as earliest and latest. For example, dates on 15 March and 2 April give two month
     * blocks. Each block has a header, leading blanks, then every day of the month, and a day is
     * enabled only if it is in dates.
     */
    private fun toDateListItem(dates: List<DateTime>): List<DateListItem> {

        if (dates.isEmpty()) {
            return emptyList()
        }

        val list: MutableList<DateListItem> = mutableListOf()

        // заполнение месяцев и дней
        var month = dates.first().withDayOfMonth(1)
        val lastMonth = dates.last().withDayOfMonth(1)

        // The loop is inclusive: when the first and last dates share a month, exactly one block is
        // produced.
        while (!month.isAfter(lastMonth)) {

            list.add(DateListItem.MonthOfYear(month.plusMonths(0)))

            var dayOfMonth = month.withDayOfMonth(1)

            // Joda numbers weekdays 1 = Monday to 7 = Sunday. A month starting on Wednesday (3)
            // gets blanks for i = 1 and 2, so the first day lands in a Monday-first week; a month
            // starting on Monday gets none.
            val dayOfWeek = month.dayOfWeek

            for (i in 1 until dayOfWeek) {
                list.add(DateListItem.EmptyDay(month.monthOfYear, month.year, i))
            }

            while (dayOfMonth.monthOfYear == month.monthOfYear) {

                val date = dayOfMonth.plusMonths(0)

                // The generated days keep the first date's time of day and zone, and DateTime
                // equality compares instant and chronology. A date therefore matches only if its
                // time and zone agree with that first date.
                val enabled = dates.contains(dayOfMonth)
                list.add(DateListItem.DayOfMonth(date, enabled))

                dayOfMonth = dayOfMonth.plusDays(1)
            }

            month = month.plusMonths(1)
        }
        // Returns a read-only copy of the built list.
        return list.toList()
    }
}
