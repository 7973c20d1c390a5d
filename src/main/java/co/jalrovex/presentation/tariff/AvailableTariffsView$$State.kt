/*
 * Records each call the presenter makes on the view as a command, so a view that attaches later
 * has the latest state replayed, and forwards each call to every attached view. Each method
 * follows the same order: build the command, pass it to viewCommands.beforeApply, return if no
 * view is attached, call each view directly, then call viewCommands.afterApply. Every command uses
 * AddToEndSingleStrategy, which keeps one queued command of each kind, so only the latest value
 * per method is replayed.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.presentation.DesignFeatureState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `AvailableTariffsView$$State` : MvpViewState<AvailableTariffsView>(), AvailableTariffsView {
    /**
     * Holds the argument so apply can replay it on a view that attaches later; the tag string
     * names the view method.
     */
    inner class SetStateCommand(
        val state: DesignFeatureState
    ) : ViewCommand<AvailableTariffsView>(
        "setState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableTariffsView) {
            view.setState(state)
        }
    }

    override fun setState(state: DesignFeatureState) {
        val command = SetStateCommand(state)
        // Queued before the no-view check, so calls made while no view is attached are still kept
        // for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly, not through apply.
        for (view in views) {
            view.setState(state)
        }

        // Under AddToEndSingle the command stays queued after this, ready for the next view to
        // attach.
        viewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand(
        val state: Boolean
    ) : ViewCommand<AvailableTariffsView>(
        "showLoader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableTariffsView) {
            view.showLoader(state)
        }
    }

    override fun showLoader(state: Boolean) {
        val command = ShowLoaderCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoader(state)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorStateCommand(
        val state: Boolean
    ) : ViewCommand<AvailableTariffsView>(
        "showErrorState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableTariffsView) {
            view.showErrorState(state)
        }
    }

    /**
     * A false value replaces a queued true, so a reattached view sees only the latest error flag.
     */
    override fun showErrorState(state: Boolean) {
        val command = ShowErrorStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorState(state)
        }

        viewCommands.afterApply(command)
    }

    inner class SetAvailableTariffsCommand(
        val tariffs: List<TariffForChangeEntity>
    ) : ViewCommand<AvailableTariffsView>(
        "setAvailableTariffs",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableTariffsView) {
            view.setAvailableTariffs(tariffs)
        }
    }

    /**
     * A newer list replaces any queued one, so a recreated view shows only the most recent
     * tariffs.
     */
    override fun setAvailableTariffs(tariffs: List<TariffForChangeEntity>) {
        val command = SetAvailableTariffsCommand(tariffs)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAvailableTariffs(tariffs)
        }

        viewCommands.afterApply(command)
    }

    inner class SetScreenAvailabilityCommand(
        val state: Boolean
    ) : ViewCommand<AvailableTariffsView>(
        "setScreenAvailability",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableTariffsView) {
            view.setScreenAvailability(state)
        }
    }

    override fun setScreenAvailability(state: Boolean) {
        val command = SetScreenAvailabilityCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setScreenAvailability(state)
        }

        viewCommands.afterApply(command)
    }
}
