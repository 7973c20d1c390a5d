/*
 * Implements PhoneNumbersView as a Moxy view state. Each call is registered as a command, then
 * forwarded to every attached view, then passed to afterApply. With no view attached, the command
 * stays queued for replay. A newer call with the same tag replaces the older one.
 */
package co.jalrovex.presentation.reports.phonenumbers

import co.jalrovex.presentation.models.NumberWithStateModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PhoneNumbersView$$State` :
    MvpViewState<PhoneNumbersView>(),
    PhoneNumbersView {
    override fun setNumbers(numbers: List<NumberWithStateModel>) {
        val setNumbersCommand = SetNumbersCommand(numbers)
        viewCommands.beforeApply(setNumbersCommand)
        if (hasNotView()) return

        for (view in views) {
            view.setNumbers(numbers)
        }
        viewCommands.afterApply(setNumbersCommand)
    }

    /**
     * Receives whatever the presenter computed: true means every number is selected.
     */
    override fun showSelection(allUnSelect: Boolean) {
        val showSelectionCommand = ShowSelectionCommand(allUnSelect)
        viewCommands.beforeApply(showSelectionCommand)
        if (hasNotView()) return

        for (view in views) {
            view.showSelection(allUnSelect)
        }
        viewCommands.afterApply(showSelectionCommand)
    }

    /**
     * Stores the list reference, not a copy. PhoneNumbersPresenter mutates these same models, so a
     * replay shows their states at replay time.
     */
    inner class SetNumbersCommand(val numbers: List<NumberWithStateModel>) :
        ViewCommand<PhoneNumbersView>(
            "setNumbers",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhoneNumbersView) {
            view.setNumbers(numbers)
        }
    }

    inner class ShowSelectionCommand(val allUnSelect: Boolean) :
        ViewCommand<PhoneNumbersView>(
            "showSelection",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PhoneNumbersView) {
            view.showSelection(allUnSelect)
        }
    }
}
