/*
 * Records each ReportsView call as a command so Moxy can replay it to views that attach later, and
 * forwards it to any views attached now. Every method follows the same order: beforeApply stores
 * the command under its strategy, the method returns early when no view is attached, and otherwise
 * each view receives the call before afterApply runs. Because the command is stored before the
 * early return, calls made while detached are kept and applied once a view attaches.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractScreenState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `ReportsView$$State` : MvpViewState<ReportsView>(), ReportsView {

    override fun setSelectedContract(entity: ContractEntity) {
        val command = SetSelectedContractCommand(entity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSelectedContract(entity) }

        viewCommands.afterApply(command)
    }

    override fun setContractLoading() {
        val command = SetContractLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setContractLoading() }

        viewCommands.afterApply(command)
    }

    override fun setContractError() {
        val command = SetContractErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setContractError() }

        viewCommands.afterApply(command)
    }

    override fun setState(state: DesignFeatureState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setState(state) }

        viewCommands.afterApply(command)
    }

    override fun setScreenState(state: ContractScreenState) {
        val command = SetScreenStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setScreenState(state) }

        viewCommands.afterApply(command)
    }

    override fun setDashboard(entity: DashboardEntity?) {
        val command = SetDashboardCommand(entity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setDashboard(entity)}

        viewCommands.afterApply(command)
    }

    override fun setDashboardLoading(show: Boolean) {
        val command = SetDashboardLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setDashboardLoading(show)}

        viewCommands.afterApply(command)
    }

    /**
     * All three contract commands share the "contract" tag, so AddToEndSingleTagStrategy lets a
     * new one replace whichever of them is queued, and loading followed by a contract leaves only
     * the contract command.
     */
    inner class SetSelectedContractCommand(
        val contract: ContractEntity
    ) : ViewCommand<ReportsView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ReportsView) {
            view.setSelectedContract(contract)
        }
    }

    inner class SetContractLoadingCommand : ViewCommand<ReportsView>(
        "contract", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ReportsView) {
            view.setContractLoading()
        }
    }

    inner class SetContractErrorCommand : ViewCommand<ReportsView>(
        "contract", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ReportsView) {
            view.setContractError()
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of the same class, so a replay shows
     * just the last feature state, and the string passed here is simply the method name used as
     * the tag.
     */
    inner class SetStateCommand(
        val state: DesignFeatureState
    ) : ViewCommand<ReportsView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportsView) {
            view.setState(state)
        }
    }

    inner class SetScreenStateCommand(
        val state: ContractScreenState
    ) : ViewCommand<ReportsView>("setScreenState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportsView) {
            view.setScreenState(state)
        }
    }

    /**
     * A null dashboard is stored and replayed like any other value, so a view that attaches after
     * a loading or error state also sees the dashboard cleared.
     */
    inner class SetDashboardCommand(
        val dashboard: DashboardEntity?
    ) : ViewCommand<ReportsView>("setDashboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportsView) {
            view.setDashboard(dashboard)
        }
    }

    /**
     * Only the last spinner flag is kept, so a view that attaches after loading has finished does
     * not show a stale spinner.
     */
    inner class SetDashboardLoadingCommand(
        val show: Boolean
    ) : ViewCommand<ReportsView>("setDashboardLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportsView) {
            view.setDashboardLoading(show)
        }
    }
}
