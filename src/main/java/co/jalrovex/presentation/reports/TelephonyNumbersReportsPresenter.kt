/*
 * Loads the phone numbers of the selected contract once, when the first view attaches, and shows
 * the list, a loading spinner or an error popup. An unsupported contract closes the flow instead.
 * The loaded list is kept in memory so that a tapped position can be turned back into a number.
 * That number is stored in the call report repository before the report details screen is added.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.Screens
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.PopupMessageUiEntity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.PhoneNumberEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.interactor.CallReportInteractor
import co.jalrovex.domain.repository.CallReportRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.handler.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class TelephonyNumbersReportsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val callReportInteractor: CallReportInteractor,
    private val callReportRepository: CallReportRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val contractRepository: ContractRepository
) : BasePresenter<TelephonyNumbersReportsView>() {

    /**
     * Set only when a state carrying data arrives, to the same list passed to setData, so
     * positions from onReportClicked index exactly what the view shows.
     */
    private lateinit var phoneNumbers: List<PhoneNumberEntity>

    override fun onFirstViewAttach() {
        with(contractRepository) {
            // The selected contract's details are flat-mapped into the getPhoneNumbers stream, and
            // the resulting subscription is handed to disposeOnDestroy.
            flatMapSelectedContractDetails {
                callReportInteractor.getPhoneNumbers(it)
            }
                .subscribeOnIo()
                .observeOnUi()
                .subscribe({
                    // Branches are checked in order: a state with data is shown even if its
                    // loading flag is also set, loading beats error, and a state with none of the
                    // three changes nothing.
                    when {
                        it.data != null -> {
                            viewState.run {
                                showLoading(false)
                                showError(false)
                                setData(it.data)
                            }
                            phoneNumbers = it.data!!
                        }
                        it.loading -> {
                            viewState.showLoading(true)
                        }
                        it.error != null -> {
                            // This error leaves the screen through the router and returns early,
                            // so neither the error view nor a popup appears.
                            if (it.error is NotSupportedBySelectedContract) {
                                router.exit()
                                return@subscribe
                            }
                            viewState.showLoading(false)
                            viewState.showError(true)
                            // Any other error hides the spinner, shows the error view and sends a
                            // popup whose text comes from errorHandler.
                            systemMessageNotifier.sendPopup(
                                PopupMessageUiEntity.ErrorPopupMessage(
                                    errorHandler.getErrorMessage(it.error!!)
                                )
                            )
                        }
                    }
                }).let { disposeOnDestroy(it) }
        }
    }

    /**
     * The chosen number goes into the repository before the details screen is added, with
     * PHONE_NUMBER as the report type.
     */
    fun onReportClicked(position: Int) {
        callReportRepository.setPhoneNumber(phoneNumbers[position])
        router.add(Screens.ReportDetailsScreen(TypeInfoReport.PHONE_NUMBER))
    }

    fun onBackPressed() {
        router.exit()
    }
}
