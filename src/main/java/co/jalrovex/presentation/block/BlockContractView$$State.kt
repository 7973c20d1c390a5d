/*
 * Records every BlockContractView call as a command and forwards it to the attached views. Field
 * updates use add-to-end-single, so only the latest start and end text is kept and replayed to a
 * view that attaches later. Picker calls use one-execution, so each is delivered once, to the
 * views attached then or to the next one to attach, and is then dropped.
 */
package co.jalrovex.presentation.block

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.joda.time.LocalDate

open class `BlockContractView$$State` : MvpViewState<BlockContractView>(), BlockContractView {

    override fun setStartDate(date: String?) {
        val command = SetStartDateCommand(date)
        // The strategy runs first, so the queue is updated even when no view is attached and the
        // call returns below.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setStartDate(date) }
        viewCommands.afterApply(command)
    }

    override fun setEndDate(date: String?) {
        val command = SetEndDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEndDate(date) }
        viewCommands.afterApply(command)
    }

    override fun showStartDatePicker(minDate: LocalDate, selectedDate: LocalDate?) {
        val command = ShowStartDatePickerCommand(minDate, selectedDate)
        // Under one-execution the command is queued here and removed by afterApply once the views
        // have run it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStartDatePicker(minDate, selectedDate) }
        viewCommands.afterApply(command)
    }

    override fun showEndDatePicker(minDate: LocalDate, selectedDate: LocalDate?) {
        val command = ShowEndDatePickerCommand(minDate, selectedDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEndDatePicker(minDate, selectedDate) }
        viewCommands.afterApply(command)
    }

    /**
     * Field commands carry text that is already formatted, or null when the date was cleared.
     */
    open inner class SetStartDateCommand internal constructor(@JvmField val date: String?) :
        ViewCommand<BlockContractView>("setStartDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BlockContractView) = view.setStartDate(date)
    }

    open inner class SetEndDateCommand internal constructor(@JvmField val date: String?) :
        ViewCommand<BlockContractView>("setEndDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BlockContractView) = view.setEndDate(date)
    }

    /**
     * Picker commands hold the lower bound and the current choice, which may be null.
     */
    open inner class ShowStartDatePickerCommand internal constructor(@JvmField val minDate: LocalDate, @JvmField val selectedDate: LocalDate?) :
        ViewCommand<BlockContractView>("showStartDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BlockContractView) = view.showStartDatePicker(minDate, selectedDate)
    }

    open inner class ShowEndDatePickerCommand internal constructor(@JvmField val minDate: LocalDate, @JvmField val selectedDate: LocalDate?) :
        ViewCommand<BlockContractView>("showEndDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BlockContractView) = view.showEndDatePicker(minDate, selectedDate)
    }

}
