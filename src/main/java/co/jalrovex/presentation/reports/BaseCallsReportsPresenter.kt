/*
 * Shows a paged list of call reports. The list is filtered by year, month, day range, a paid flag
 * and the chosen phone numbers. The selected contract's phone numbers are loaded first and pushed
 * into a BehaviorRelay. Each page request waits on that relay until loading ends, then calls the
 * subclass's request or yields an empty page. Filter handlers update the protected fields, refresh
 * the view labels and restart the paginator. Its callbacks rebuild calls and display them through
 * the subclass's mapReports.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnIo
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.presentation.Paginator
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.interactor.CallReportInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.formatPhone
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.models.CallReportModel
import co.jalrovex.presentation.models.NumberWithStateModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * callRequestSingle receives only contract, billing, phones and page, so the paid flag and date
 * range reach subclasses only through the protected fields.
 */
abstract class BaseCallsReportsPresenter<T>(
    private val contractRepository: ContractRepository,
    private val messageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val callReportInteractor: CallReportInteractor,
    private val resourceManager: ResourceManager,
    private val router: FlowRouter
) : BasePresenter<CallsReportsView>() {

    /**
     * Kept so loadPhoneNumbers can cancel a running phone load before starting another, and so
     * onDestroy can cancel it.
     */
    private var phoneNumbersDisposable: Disposable? = null
    /**
     * Holds the latest phone selection. Null data means no usable selection yet (never loaded,
     * loading or failed), and both refresh and restart treat that as a signal to reload phones.
     */
    private val selectedPhonesSubject = BehaviorRelay.create<SimpleState<List<String>>>()
    /**
     * Each number with its checked flag. onPhoneNumberSelected replaces this list, while
     * onFilterReset changes its items in place.
     */
    private val phonesState = mutableListOf<NumberWithStateModel>()

    protected var paidCalls = false
    protected val calls = mutableListOf<T>()
    protected var yearSelected = DateTime.now().year
    protected var monthSelected = DateTime.now().monthOfYear
    /**
     * Starts as the whole current month, e.g. 1..30 in a 30-day month, and is computed once at
     * construction.
     */
    protected var daysRangeSelected = 1..DateTime.now().dayOfMonth().withMaximumValue().dayOfMonth

    /**
     * Subclass builds the real page request for the given contract, billing, selected numbers and
     * page.
     */
    protected abstract val callRequestSingle: (
        contractId: Int,
        billing: String,
        phoneNumbers: List<String>,
        page: Int
    ) -> Single<List<T>>

    /**
     * Takes the first state that is not loading, so a page requested while phones load is held
     * until loading ends. An error state is rethrown into the Single, so the paginator shows it.
     */
    private val selectedPhoneSingle: (contractId: Int, billing: String, page: Int) -> Single<List<T>> =
        { contractId, billing, page ->
            selectedPhonesSubject.filter { !it.loading }
                .firstOrError()
                .observeOnIo()
                .flatMap { selectedPhones ->
                    selectedPhones.error?.let { throw it }
                    // E.g. data ["a","b"] requests that page for both numbers, while null data
                    // gives an empty page.
                    selectedPhones.data?.let {
                        callRequestSingle(contractId, billing, it, page)
                    } ?: Single.just(listOf<T>())
                }
        }

    /**
     * Each page runs with the selected contract's id and billing on IO and is delivered on the UI
     * thread, where the callbacks below touch viewState.
     */
    private val paginator: Paginator<T> = Paginator(
        { page ->
            contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                selectedPhoneSingle(contractId, billing, page)
            }.subscribeOnIo()
                .observeOnUi()
        },
        object : Paginator.ViewController<T> {

            override fun showEmptyProgress(show: Boolean) {
                viewState.showEmptyProgress(show)
            }

            override fun showEmptyView(show: Boolean) {
                viewState.showEmptyView(show)
            }

            // calls is replaced with the list the paginator passes, then mapped by the subclass
            // for display.
            override fun showData(show: Boolean, data: List<T>) {
                calls.clear()
                calls.addAll(data)
                viewState.showCalls(show, mapReports(calls))
            }

            override fun showErrorMessage(error: Throwable) {
                messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(error)))
            }

            // Logs the error and shows it as a popup when present. The empty-error state is
            // toggled even when error is null.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                error?.printStackTrace()
                error?.let {
                    messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(it)))
                }
                viewState.showEmptyError(show)
            }

            override fun showRefreshProgress(show: Boolean) {
                viewState.showRefreshProgress(show)
            }

            override fun showPageProgress(show: Boolean) {
                viewState.showPageProgress(show)
            }
        }
    )

    /**
     * restart starts either the phone load or the first page. The period labels take month and
     * days from the fields but the year from the clock, so the year is shown separately.
     */
    override fun onFirstViewAttach() {
        restart()
        viewState.setYear(yearSelected.toString())
        viewState.setPeriod(
            DateTime.now().withMonthOfYear(monthSelected)
                .withDayOfMonth(daysRangeSelected.first).toString("dd.MM"),
            DateTime.now().withMonthOfYear(monthSelected)
                .withDayOfMonth(daysRangeSelected.last).toString("dd.MM")
        )
        viewState.setPaid(paidCalls)
    }

    /**
     * Stops paging and any phone load before base teardown.
     */
    override fun onDestroy() {
        paginator.release()
        phoneNumbersDisposable?.dispose()
        super.onDestroy()
    }

    fun onLoadNewPage() {
        paginator.loadNewPage()
    }

    /**
     * With no phone data, refresh becomes a phone load. The spinner is hidden here, and the
     * loading state will restart the paginator instead.
     */
    fun refresh() {
        if (selectedPhonesSubject.value?.data == null) {
            viewState.showRefreshProgress(false)
            loadPhoneNumbers()
        } else {
            paginator.refresh()
        }
    }

    fun restart() {
        if (selectedPhonesSubject.value?.data == null) {
            loadPhoneNumbers()
        } else {
            paginator.restart()
        }
    }

    /**
     * A yearSelected of 0 falls back to the current year.
     */
    fun onYearClicked() {
        when {
            yearSelected != 0 -> viewState.showYearFilter(yearSelected)
            else -> viewState.showYearFilter(DateTime.now().year)
        }
    }

    protected abstract fun mapReports(reports: List<T>): List<CallReportModel>

    abstract fun onReportClicked(position: Int)

    fun onDaysRangeClicked() {
        viewState.showDaysRangeFilter(yearSelected, monthSelected, daysRangeSelected)
    }

    /**
     * A new year can shorten February, so the range is clipped. E.g. 5..29 becomes 5..28 when
     * February has 28 days in the new year.
     */
    fun onYearSelected(year: Int) {
        if (yearSelected != year) {
            yearSelected = year
            viewState.setYear(yearSelected.toString())
            if (getLastDayInMonth(monthSelected, year) < daysRangeSelected.last) {
                // A single-day range stays single-day and moves to the new last day, e.g. 29..29
                // becomes 28..28.
                daysRangeSelected = if (daysRangeSelected.first != daysRangeSelected.last) {
                    daysRangeSelected.first..getLastDayInMonth(monthSelected, year)
                } else {
                    getLastDayInMonth(monthSelected, year)..getLastDayInMonth(monthSelected, year)
                }
                viewState.setPeriod(
                    DateTime.now()
                        .withMonthOfYear(monthSelected)
                        .withDayOfMonth(daysRangeSelected.first).toString("dd.MM"),
                    DateTime.now().withMonthOfYear(monthSelected).withDayOfMonth(daysRangeSelected.last).toString("dd.MM")
                )
            }
            viewState.showResetFilter(true)
            restart()
        }
    }

    fun onPaidFilterClicked() {
        viewState.showPaidFilter(paidCalls)
    }

    /**
     * Restarts even when the value is unchanged.
     */
    fun onPaidFilterApplied(paid: Boolean) {
        paidCalls = paid
        viewState.setPaid(paidCalls)
        viewState.showResetFilter(true)
        paginator.restart()
    }

    /**
     * Acts only when the month or either bound changes. This handler sets the year before the
     * month and day, so a day that exists only in some years, such as February 29, is formatted in
     * the selected year.
     */
    fun onDaysRangeSelected(month: Int, dayFrom: Int, dayTo: Int) {
        if (month != monthSelected
            || dayTo != daysRangeSelected.last
            || dayFrom != daysRangeSelected.first
        ) {
            monthSelected = month
            daysRangeSelected = dayFrom..dayTo
            viewState.setPeriod(
                DateTime.now().withYear(yearSelected).withMonthOfYear(month).withDayOfMonth(dayFrom).toString("dd.MM"),
                DateTime.now().withYear(yearSelected).withMonthOfYear(month).withDayOfMonth(dayTo).toString("dd.MM")
            )
            viewState.showResetFilter(true)
            restart()
        }
    }

    fun onPhoneNumberChangeClicked() {
        // Copies are sent because state is mutable on the model, so edits in the view cannot
        // change phonesState before they are confirmed.
        viewState.showPhoneNumbers(phonesState.map { it.copy() })
    }

    /**
     * A selection with no checked number is rejected with an error. Otherwise it is applied only
     * if it differs from phonesState by list equality.
     */
    fun onPhoneNumberSelected(numbers: List<NumberWithStateModel>) {
        if (numbers.none { it.state }) {
            messageNotifier.error(resourceManager.getString(R.string.error_empty_phones_call_request))
        } else {
            if (phonesState != numbers) {
                phonesState.clear()
                phonesState.addAll(numbers)
                // The relay receives only the checked numbers, e.g. [a✓, b✗] sends ["a"].
                selectedPhonesSubject.accept(SimpleState(data = phonesState.filter { it.state }.map { it.number }))
                viewState.showPhoneFilter(
                    numbers.map { it.number },
                    numbers
                        .filter { it.state }
                        .joinToString { it.number.formatPhone() })
                viewState.showResetFilter(true)
                paginator.restart()
            }
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Only one phone load feeds the relay at a time.
     */
    private fun loadPhoneNumbers() {
        phoneNumbersDisposable?.dispose()
        phoneNumbersDisposable = contractRepository.flatMapSelectedContractDetails { contract ->
            callReportInteractor.getPhoneNumbers(contract)
                .subscribeOnIo()
                .map { number -> number.map { it.number } }
        }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe {
                val error = it.error
                val data = it.data

                when {
                    // Loading pushes a loading state and restarts the paginator, so the first page
                    // waits in selectedPhoneSingle. Loaded numbers enter as all checked through
                    // onPhoneNumberSelected, and an empty list ends in its empty-phones error.
                    it.loading -> onPhonesLoadingStarted()
                    data != null -> onPhoneNumberSelected(data.map { phone ->
                        NumberWithStateModel(
                            phone,
                            true
                        )
                    })
                    // A contract that does not support call reports closes the screen. Other
                    // errors go into the relay, so pending pages fail with them.
                    error != null -> when (error) {
                        is NotSupportedBySelectedContract -> router.exit()
                        else -> onPhoneLoadError(error)
                    }
                }
            }
    }

    private fun onPhonesLoadingStarted() {
        selectedPhonesSubject.accept(SimpleState(loading = true))
        paginator.restart()
    }

    private fun onPhoneLoadError(error: Throwable) {
        selectedPhonesSubject.accept(SimpleState(error = error))
    }

    /**
     * If every filter is already at its default, this only hides the reset button. Otherwise it
     * restores the defaults, checks all phones, relabels the view and restarts.
     */
    fun onFilterReset() {
        if (yearSelected == LocalDate.now().year
            && monthSelected == LocalDate.now().monthOfYear
            && daysRangeSelected == 1..getLastDayInMonth(monthSelected, yearSelected)
            && !paidCalls && phonesState.all { it.state }) {
            viewState.showResetFilter(false)
            return
        } else {
            yearSelected = LocalDate.now().year
            monthSelected = LocalDate.now().monthOfYear
            daysRangeSelected = 1..getLastDayInMonth(monthSelected, yearSelected)
            paidCalls = false
            viewState.setYear(yearSelected.toString())
            viewState.setPeriod(
                DateTime.now().withMonthOfYear(monthSelected).withDayOfMonth(daysRangeSelected.first).toString("dd.MM"),
                DateTime.now().withMonthOfYear(monthSelected).withDayOfMonth(daysRangeSelected.last).toString("dd.MM")
            )
            // Items are changed in place, then every number is relayed as selected.
            phonesState.forEach { it.state = true }
            selectedPhonesSubject.accept(SimpleState(data = phonesState.map { it.number }))
            viewState.showPhoneFilter(phonesState.map {it.number}, phonesState.filter { it.state }.joinToString { it.number.formatPhone() })
            viewState.setPaid(paidCalls)
            paginator.restart()
            viewState.showResetFilter(false)
        }
    }

    /**
     * Moves to day 1 of the target month and year, adds a month and subtracts a day. E.g. month 2
     * in a leap year gives 29, and month 4 gives 30.
     */
    private fun getLastDayInMonth(month: Int, year: Int): Int = DateTime.now()
        .withMonthOfYear(month)
        .withYear(year)
        .withDayOfMonth(1)
        .plusMonths(1).minusDays(1)
        .dayOfMonth
}
