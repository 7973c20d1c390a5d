/*
 * Implements MyTariffView by turning each call into a command in viewCommands and forwarding it to
 * every attached view. Every method follows the same order: build the command, pass it to
 * beforeApply so its strategy can store it, return if no view is attached, call each view, then
 * call afterApply. Because beforeApply runs before the view check, calls made while no view is
 * attached are still kept, under each command's strategy, and are applied when a view attaches.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.domain.TariffEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Name follows Moxy's generated-class naming convention
class `MyTariffView$$State`: MvpViewState<MyTariffView>(), MyTariffView {

    override fun showLoadingOverlay(state: Boolean) {
        val c = ShowLoadingOverlayCommand(state)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        views.forEach {
            it.showLoadingOverlay(state)
        }

        viewCommands.afterApply(c)
    }

    override fun showCancelTariffChangeDialog(tariffNameNow: String?, tariffNameThen: String?) {
        val c = ShowCancelTariffChangeDialogCommand(tariffNameNow, tariffNameThen)
        viewCommands.beforeApply(c)

        // afterApply is where OneExecutionStateStrategy drops its command. Returning here leaves
        // the dialog queued until a view attaches, and then it is shown once.
        if (hasNotView()) return

        views.forEach {
            it.showCancelTariffChangeDialog(tariffNameNow, tariffNameThen)
        }

        viewCommands.afterApply(c)
    }

    override fun showLoading(state: Boolean) {
        val c = ShowLoadingCommand(state)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        views.forEach {
            it.showLoading(state)
        }

        viewCommands.afterApply(c)
    }

    override fun showErrorState(state: Boolean) {
        val c = ShowErrorStateCommand(state)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        views.forEach {
            it.showErrorState(state)
        }

        viewCommands.afterApply(c)
    }

    override fun setTariffs(tariffs: List<TariffEntity>) {
        val c = SetTariffsCommand(tariffs)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        views.forEach {
            it.setTariffs(tariffs)
        }

        viewCommands.afterApply(c)
    }

    /**
     * Each command stores its call's arguments and repeats the call in apply. Its strategy class
     * must match the one the interface gives that method: AddToEndSingle for all but the dialog.
     * The first constructor argument is the command's tag.
     */
    inner class SetTariffsCommand(
            val tariffs: List<TariffEntity>
    ) : ViewCommand<MyTariffView>("setTariffs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyTariffView) = view.setTariffs(tariffs)
    }

    inner class ShowCancelTariffChangeDialogCommand(
            val tariffNameNow: String?, val tariffNameThen: String?
    ) : ViewCommand<MyTariffView>("showCancelTariffChangeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MyTariffView) = view.showCancelTariffChangeDialog(tariffNameNow, tariffNameThen)
    }

    inner class ShowLoadingCommand(
            val state: Boolean
    ) : ViewCommand<MyTariffView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyTariffView) = view.showLoading(state)
    }

    inner class ShowErrorStateCommand(
            val state: Boolean
    ) : ViewCommand<MyTariffView>("showErrorState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyTariffView) = view.showErrorState(state)
    }

    inner class ShowLoadingOverlayCommand(
            val state: Boolean
    ) : ViewCommand<MyTariffView>("showLoadingOverlay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyTariffView) = view.showLoadingOverlay(state)
    }
}
