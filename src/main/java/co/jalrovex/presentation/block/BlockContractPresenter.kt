/*
 * Collects a start and end date for blocking a contract and submits them. The two date fields hold
 * the chosen values, and the private setters keep them in step with the formatted text the view
 * shows. Pickers open with lower bounds: start from tomorrow, end from start plus seven days, so
 * the start must be chosen before the end. onBlockClicked runs the use case and maps input errors
 * on either date to alerts.
 */
package co.jalrovex.presentation.block

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.usecase.BlockContractUseCase
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject
import org.joda.time.LocalDate

class BlockContractPresenter @Inject constructor(
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val messageNotifier: SystemMessageNotifier,
    private val blockContractUseCase: BlockContractUseCase,
    private val errorHandler: ErrorHandler
) : BasePresenter<BlockContractView>() {

    /**
     * Null until picked; endDate is reset to null when a new start comes too close to it.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    private fun setStartDate(value: LocalDate?) {
        startDate = value
        // Shown as day.month.year text, or null to clear the field.
        viewState.setStartDate(value?.toString("dd.MM.yyyy"))
    }

    private fun setEndDate(value: LocalDate?) {
        endDate = value
        viewState.setEndDate(value?.toString("dd.MM.yyyy"))
    }

    fun onStartDateClicked() {
        // The earliest start is tomorrow; the current start, if there is one, is preselected.
        viewState.showStartDatePicker(LocalDate.now().plusDays(1), startDate)
    }

    fun onEndDateClicked() {
        // Example: a start on day 10 opens the end picker from day 17; with no start, an alert
        // asks for it first.
        startDate?.let { startDate ->
            viewState.showEndDatePicker(startDate.plusDays(7), endDate)
        } ?: messageNotifier.alert(resourceManager.getString(R.string.alert_block_contract_select_start_date_first))
    }

    fun onStartDatePicked(date: LocalDate) {
        setStartDate(date)
        // A new start less than 7 days before the chosen end clears the end and reopens the end
        // picker from the new start plus 7 days.
        endDate?.let { endDate ->
            if (endDate.isBefore(date.plusDays(7))) {
                setEndDate(null)
                viewState.showEndDatePicker(date.plusDays(7), null)
            }
        }
    }

    fun onEndDatePicked(date: LocalDate) = setEndDate(date)

    fun onBlockClicked() {
        // Either date may still be null when it is passed on.
        blockContractUseCase.execute(startDate, endDate)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                messageNotifier.done(resourceManager.getString(R.string.alert_block_contract_success))
                router.exit()
            }) { ex ->
                if (ex is InputError) {
                    with(ex) {
                        if (has("date_from"))
                            messageNotifier.alert(resourceManager.getString(R.string.error_block_contract_date_from))
                        if (has("date_to"))
                            messageNotifier.alert(resourceManager.getString(R.string.error_block_contract_date_to))
                    }
                } else {
                    // Errors other than input errors go through the shared handler, and the
                    // message it gives is shown as an error.
                    errorHandler.proceed(ex) { message -> messageNotifier.error(message) }
                }
            }.disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

}
