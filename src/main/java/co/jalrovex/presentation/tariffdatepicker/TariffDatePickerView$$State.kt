/*
 * Moxy view state for the date picker: each call builds a command, hands it to
 * viewCommands.beforeApply, and forwards it to every attached view, then calls afterApply. All
 * three commands use AddToEndSingleStrategy, so each kind keeps only its latest call for replay to
 * a view that attaches later.
 */
package co.jalrovex.presentation.tariffdatepicker

import co.jalrovex.presentation.models.DateListItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import org.joda.time.DateTime

class `TariffDatePickerView$$State` : MvpViewState<TariffDatePickerView>(), TariffDatePickerView {

    override fun setDates(dates: List<DateListItem>) {

        val command = SetDatesCommand(dates)
        viewCommands.beforeApply(command)
        // With no view attached, the call returns early. The command was already stored by
        // beforeApply and will be applied on the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDates(dates)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply is called when stored commands are replayed to a newly attached view.
     */
    inner class SetDatesCommand(val dates: List<DateListItem>) :
        ViewCommand<TariffDatePickerView>("setDates", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDatePickerView) {
            view.setDates(dates)
        }
    }

    override fun showLoading(state: Boolean) {

        val command = ShowLoadingCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(state)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val state: Boolean) :
        ViewCommand<TariffDatePickerView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDatePickerView) {
            view.showLoading(state)
        }
    }

    override fun setSelectedDay(date: DateTime) {

        val command = SetSelectedDayCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSelectedDay(date)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSelectedDayCommand(val date: DateTime) :
        ViewCommand<TariffDatePickerView>("setSelectedDay", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDatePickerView) {
            view.setSelectedDay(date)
        }
    }
}
