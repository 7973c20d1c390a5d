/*
 * Supplies the shared calls-report presenter with outgoing-call data. callRequestSingle builds the
 * interactor request from its four arguments plus the year, month, day-range and paid-calls
 * filters held in the base class. mapReports converts entities to view models through the shared
 * mapper. A click stores the chosen entity on the interactor before opening the details screen.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.domain.TypeCallReport
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.domain.interactor.CallReportInteractor
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.CallReportModelMapper

import io.reactivex.Single

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class OutgoingCallsReportsPresenter @Inject constructor(
    private val typeCall: TypeCallReport,
    private val router: FlowRouter,
    private val callReportInteractor: CallReportInteractor,
    private val callReportModelMapper: CallReportModelMapper,
    systemMessageNotifier: SystemMessageNotifier,
    contractRepository: ContractRepository,
    errorHandler: ErrorHandler,
    resourceManager: ResourceManager
): BaseCallsReportsPresenter<OutgoingCallReportEntity>(contractRepository, systemMessageNotifier,
    errorHandler, callReportInteractor, resourceManager, router) {

    /**
     * Every filter is read when the lambda runs, so changes made before a request take effect on
     * it. paidCalls is passed just before the page arguments. A range of 1..10 sends 1 and 10 as
     * inclusive day bounds.
     */
    override val callRequestSingle = {
            contractId: Int, billing: String,
            phones: List<String>, currentPage: Int ->
        callReportInteractor.getOutgoingCalls(
            contractId,
            billing,
            phones,
            yearSelected,
            monthSelected,
            daysRangeSelected.first,
            daysRangeSelected.last,
            paidCalls,
            15,
            currentPage
        )
    }

    /**
     * One model per entity, in the same order; an empty list gives an empty list.
     */
    override fun mapReports(reports: List<OutgoingCallReportEntity>) = reports.map {
        callReportModelMapper.map(it)
    }

    /**
     * position indexes the base class's calls. The interactor holds the selection before
     * router.add runs, and the details screen receives only the report kind and typeCall.
     */
    override fun onReportClicked(position: Int) {
        callReportInteractor.setSelectedOutgoingCall(calls[position])

        router.add(Screens.ReportDetailsScreen(TypeInfoReport.PHONE_REPORT, typeCall))
    }
}
