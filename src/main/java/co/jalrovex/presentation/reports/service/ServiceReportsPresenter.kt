/*
 * Loads the internet services of the selected contract and drives the service report list.
 * refresh() builds a stream that turns the selected contract's id and billing id into a service
 * request, runs it on IO and delivers on the UI thread. Each emission carries data, a loading flag
 * or an error, and is turned into view-state calls. The last delivered list is kept so that a
 * clicked row position maps back to an entity, which is stored in the repository before the
 * details screen opens.
 */
package co.jalrovex.presentation.reports.service

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class ServiceReportsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val internetServiceRepository: InternetRepository,
    private val contractRepository: ContractRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler
) : BasePresenter<ServiceReportsView>() {

    /**
     * Kept so that refresh and onDestroy can cancel the running subscription.
     */
    private var disposable: Disposable? = null
    /**
     * Mirrors the last list passed to setData, so its indices must line up with the row positions
     * the view reports.
     */
    private var services: MutableList<InternetServiceEntity> = mutableListOf()

    override fun onFirstViewAttach() {
        refresh()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    fun refresh() {
        // Disposing first keeps only one stream alive, so an older request can no longer overwrite
        // newer results.
        disposable?.dispose()
        val flowable = contractRepository
            .flatMapSelectedContract { id, billingId ->
                internetServiceRepository.getInternetService(id, billingId)
            }
            .subscribeOnIo()
            .observeOnUi()
        disposable = flowable.subscribe {
            val data = it.data
            val error = it.error
            // Branch order decides which case wins: an emission with data is shown as data even if
            // its loading flag or error is also set, and loading wins over error. An emission with
            // none of the three changes nothing.
            when {
                data != null -> {
                    viewState.showLoading(false)
                    viewState.showError(false)
                    viewState.setData(data)
                    // Refilled in place in the same step as setData, so the click lookup matches
                    // what was just shown.
                    services.clear()
                    services.addAll(data)
                }
                it.loading -> viewState.showLoading(true)
                error != null -> {
                    viewState.showLoading(false)
                    viewState.showError(true)
                    val message = errorHandler.getErrorMessage(error)
                    systemMessageNotifier.error(message)
                }
            }
        }
    }

    fun onReportClicked(position: Int) {
        // position must lie within services: before the first data arrives the list is empty, and
        // any index throws IndexOutOfBoundsException.
        internetServiceRepository.setInternetService(services[position])
        // The selection is stored before navigating, so the details screen is opened with the
        // internet-service report type after the repository already holds the entity.
        router.add(Screens.ReportDetailsScreen(TypeInfoReport.INTERNET_SERVICE))
    }

    fun onBackPressed() {
        router.exit()
    }
}
