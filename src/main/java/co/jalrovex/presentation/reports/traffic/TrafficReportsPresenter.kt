/*
 * Shows a paged list of internet traffic records for the selected contract, filtered by month and
 * by service. loadServices fetches the contract's services and pushes loading, data or error
 * states into selectedServiceSubject. Each page request from the paginator waits on that relay
 * until loading ends, then asks the repository for that service, year and month. Filter handlers
 * update date, serviceId and the relay, then restart the paginator. availableServices, traffics
 * and serviceId are shared between the filter list, the page callbacks and the report clicks.
 */
package co.jalrovex.presentation.reports.traffic

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnIo
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.presentation.Paginator
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.TrafficEntity
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.LocalDate

@InjectViewState
class TrafficReportsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val trafficRepository: InternetRepository,
    private val messageNotifier: SystemMessageNotifier,
    private val contractRepository: ContractRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager
): BasePresenter<TrafficReportsView>() {

    /**
     * Holds the latest service selection state: a loading state holds back page requests, an error
     * fails them, and null data means all services.
     */
    private val selectedServiceSubject = BehaviorRelay.create<SimpleState<InternetServiceEntity?>>()
    /**
     * Filter position p maps to index p - 1 here, because item 0 of the filter list is the
     * all-services entry.
     */
    private val availableServices = mutableListOf<InternetServiceEntity>()
    /**
     * Copy of the list last handed to the view, so a clicked position indexes the same entries the
     * user sees.
     */
    private val traffics = mutableListOf<TrafficEntity>()
    /**
     * Id of the current service choice; it lets a repeated pick do nothing and keeps the choice
     * across a services reload.
     */
    private var serviceId: String? = null
    /**
     * Disposed before each reload, so only the newest services subscription delivers states.
     */
    private var servicesDisposable: Disposable? = null

    // Waits until the selected service has finished loading, then requests traffic for it
    private val selectedServiceSingle: (contractId: Int, billing: String, page: Int) -> Single<List<TrafficEntity>>
        get() = { contractId, billing, page ->
            selectedServiceSubject
                .filter { !it.loading }
                .firstOrError()
                .observeOnIo()
                .flatMap { state ->
                    state.error?.let { throw it }
                    // A stored error is thrown above, so it fails the page request; null data
                    // sends a null service id, which is the all-services request.
                    val service = state.data
                    // Year and month are read from date when the request runs, so every date
                    // change must restart the paginator; 15 is the page size.
                    trafficRepository.getInternetTraffic(
                        contractId,
                        billing,
                        service?.id,
                        date.toString("yyyy"),
                        date.toString("MM"),
                        15,
                        page,
                    )
                }
        }

    /**
     * Each page runs inside the selected contract's id and billing, with work on io and results on
     * the UI thread, where the callbacks below touch viewState.
     */
    private val paginator = Paginator(
        { page ->
            contractRepository
                .makeRequestWithSelectedContract { contractId, billing ->
                    selectedServiceSingle(contractId, billing, page)
                }
                .subscribeOnIo()
                .observeOnUi()
        },
        object : Paginator.ViewController<TrafficEntity> {
            override fun showEmptyProgress(show: Boolean) {
                viewState.showEmptyProgress(show)
            }

            // Besides showing the empty-error state, any error is logged and turned into a popup
            // through errorHandler.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                error?.printStackTrace()
                error?.let { messageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(it))) }
                viewState.showEmptyError(show)
            }

            override fun showEmptyView(show: Boolean) {
                viewState.showEmptyView(show)
            }

            // traffics is replaced with the same list the view gets, keeping onReportClicked
            // positions in step with the view.
            override fun showData(show: Boolean, data: List<TrafficEntity>) {
                traffics.clear()
                traffics.addAll(data)
                viewState.showData(show, data)
            }

            override fun showErrorMessage(error: Throwable) {
                systemMessageNotifier.sendPopup(PopupMessageUiEntity.ErrorPopupMessage(errorHandler.getErrorMessage(error)))
            }

            override fun showRefreshProgress(show: Boolean) {
                viewState.showRefreshProgress(show)
            }

            override fun showPageProgress(show: Boolean) {
                viewState.showPageProgress(show)
            }
        })

    fun onLoadNewPage(){
        paginator.loadNewPage()
    }

    /**
     * When no service object is selected, which includes the all-services choice, a refresh
     * reloads the services. The spinner is stopped here because the paginator is restarted later,
     * when the loading state arrives.
     */
    fun refresh(){
        if (selectedServiceSubject.value?.data == null) {
            viewState.showRefreshProgress(false)
            loadServices()
        } else {
            paginator.refresh()
        }
    }

    /**
     * Same routing as refresh, without touching the refresh spinner; onFirstViewAttach uses it for
     * the first load.
     */
    fun restart(){
        if (selectedServiceSubject.value?.data == null) {
            loadServices()
        } else {
            paginator.restart()
        }
    }
    /**
     * Starts at today; requests use only its year and month.
     */
    private var date = LocalDate.now()

    override fun onFirstViewAttach() {
        restart()
        // The label shows the month and year, such as "Mar 2024" style text from the "MMM yyyy"
        // pattern.
        viewState.setDate(date.toString("MMM yyyy"))
    }

    fun onDateFilterClicked(){
        viewState.showYearFilter(date.year)
    }

    /**
     * Position 0 always resets to all services and restarts. Any other position picks
     * availableServices[position - 1] and does nothing when it is out of range or already
     * selected.
     */
    fun onServiceFilterClicked(position: Int){
        if (position == 0) {
            selectedServiceSubject.accept(SimpleState(null))
            updateServiceFilter(availableServices, null)
            // The reset button stays visible only while the date differs from today.
            viewState.showResetFilter(!date.isEqual(LocalDate.now()))
            paginator.restart()
            serviceId = null
        } else {
            val selectedService = availableServices.getOrNull(position - 1)
            if (selectedService != null && serviceId != selectedService.id) {
                selectedServiceSubject.accept(SimpleState(selectedService))
                updateServiceFilter(availableServices, selectedService)
                viewState.showResetFilter(true)
                paginator.restart()
                serviceId = selectedService.id
            }
        }
    }

    /**
     * The entity is stored in the repository before navigating, so the details screen can read it
     * from there.
     */
    fun onReportClicked(position: Int){
        trafficRepository.setInternetTraffic(traffics[position])
        router.add(Screens.ReportDetailsScreen(TypeInfoReport.INTERNET_TRAFFIC))
    }

    /**
     * The paginator and the services subscription are released before the base class tears down.
     */
    override fun onDestroy() {
        paginator.release()
        servicesDisposable?.dispose()
        super.onDestroy()
    }

    fun onBackPressed(){
        router.exit()
    }



    /**
     * The new date keeps today's day and takes the given year and month; picking the month already
     * shown does no request.
     */
    fun onDateSelected(year: Int, month: Int) {
        if (date != LocalDate.now().withYear(year).withMonthOfYear(month)) {
            date = LocalDate.now().withYear(year).withMonthOfYear(month)
            viewState.setDate(date.toString("MMM yyyy"))
            viewState.showResetFilter(true)
            paginator.restart()
        }
    }

    /**
     * Returns to today and all services only if either differs, but always hides the reset button.
     */
    fun onFilterBreak() {
        if (date != LocalDate.now() || serviceId != null) {
            date = LocalDate.now()
            viewState.setDate(date.toString("MMM yyyy"))
            selectedServiceSubject.accept(SimpleState(null))
            updateServiceFilter(availableServices, null)
            serviceId = null
            paginator.restart()
        }
        viewState.showResetFilter(false)
    }

    /**
     * A new call cancels the previous load. A NotSupportedBySelectedContract error closes the
     * screen instead of being stored.
     */
    fun loadServices() {
        servicesDisposable?.dispose()
        servicesDisposable = contractRepository
            .flatMapSelectedContractDetails { contractDetails ->
                trafficRepository
                    .getInternetService(
                        contractDetails.id,
                        contractDetails.billing,
                    )
                    .subscribeOnIo()
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { state ->
                val services = state.data
                val error = state.error
                when {
                    // Loading is checked first, then data, then error, so a state carrying several
                    // of these is treated by the first match.
                    state.loading -> onServiceLoadingStarted()
                    services != null -> onServicesLoaded(services)
                    error != null -> {
                        if (error is NotSupportedBySelectedContract) {
                            router.exit()
                        } else {
                            onServicesLoadError(error)
                        }
                    }
                }
            }
    }

    /**
     * The previous choice survives a reload only if its id is still listed. For example, with
     * serviceId "7" and a new list without id "7", the filter falls back to all services.
     */
    private fun onServicesLoaded(services: List<InternetServiceEntity>) {
        availableServices.clear()
        availableServices.addAll(services)
        val selectedService = services.firstOrNull { it.id == this.serviceId }
        if (selectedService != null) {
            selectedServiceSubject.accept(SimpleState(selectedService))
            updateServiceFilter(services, selectedService)
            serviceId = selectedService.id
        } else {
            selectedServiceSubject.accept(SimpleState())
            updateServiceFilter(services,null)
            serviceId = null
        }
    }

    /**
     * Restarting while the relay is loading makes the new first-page request wait until the
     * services arrive.
     */
    private fun onServiceLoadingStarted() {
        selectedServiceSubject.accept(SimpleState(loading = true))
        paginator.restart()
    }

    /**
     * The error stays in the relay, so the waiting or next page request fails with it.
     */
    private fun onServicesLoadError(error: Throwable) {
        selectedServiceSubject.accept(SimpleState(error = error))
    }



    /**
     * For example, title "Home" and id "42" give "Home(42)"; the view matches the selected item by
     * this text.
     */
    private fun formatService(service: InternetServiceEntity) = "${service.title}(${service.id})"

    private fun updateServiceFilter(
        allServices: List<InternetServiceEntity>,
        selectedService: InternetServiceEntity?
    ){
        // The all-services label goes first, matching the position offset used in
        // onServiceFilterClicked.
        val items = mutableListOf<String>()
        items += resourceManager.getString(R.string.label_traffic_reports_all_services)
        items += allServices.map { formatService(it) }
        val selectedItem = selectedService?.let { formatService(it) }
            ?: resourceManager.getString(R.string.label_traffic_reports_all_services)
        viewState.showServicesFilter(items, selectedItem)
    }

}
