/*
 * Sits between the presenter and the attached TariffDetailsView instances. Each call is wrapped in
 * a command, recorded in viewCommands and then forwarded to every attached view. Because commands
 * are recorded, a view that attaches later can be brought up to the current state.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.domain.TariffForChangeEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TariffDetailsView$$State` : MvpViewState<TariffDetailsView>(), TariffDetailsView {

    override fun showLoading(state: Boolean) {
        val command = ShowLoadingCommand(state)
        // Recorded before the view check so the command is kept even when no view is attached.
        // AddToEndSingleStrategy keeps only the latest command of each type, so three showLoading
        // calls replay as one.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) return

        views.forEach {
            it.showLoading(state)
        }

        // Lets the strategy update the queue once the command has reached the views.
        viewCommands.afterApply(command)
    }

    override fun showLoadingOverlay(state: Boolean) {
        val command = ShowLoadingOverlayCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoadingOverlay(state)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorState(state: Boolean) {
        val command = ShowErrorStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun setTariffForChange(entity: TariffForChangeEntity) {
        val command = SetTariffForChangeCommand(entity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setTariffForChange(entity)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument captured at call time, so a view that attaches later gets the same value,
     * such as showLoading(false).
     */
    inner class ShowLoadingCommand(
        val state: Boolean
    ) : ViewCommand<TariffDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDetailsView) {
            view.showLoading(state)
        }
    }

    inner class ShowLoadingOverlayCommand(
        val state: Boolean
    ) : ViewCommand<TariffDetailsView>("showLoadingOverlay", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDetailsView) {
            view.showLoadingOverlay(state)
        }
    }

    inner class ShowErrorStateCommand(
        val state: Boolean
    ) : ViewCommand<TariffDetailsView>("showErrorState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDetailsView) {
            view.showErrorState(state)
        }
    }

    inner class SetTariffForChangeCommand(
        val tariff: TariffForChangeEntity
    ) : ViewCommand<TariffDetailsView>("setTariffForChange", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TariffDetailsView) {
            view.setTariffForChange(tariff)
        }
    }
}
