/*
 * Records each call on the limits history view as a command, forwards it to every attached view,
 * and keeps it in Moxy's command queue so a newly attached view can be brought up to date. Every
 * override follows the same sequence. It builds the command and lets the command's strategy place
 * it in the queue through beforeApply. It returns early if no view is attached. Otherwise it calls
 * each view and lets the strategy finish with afterApply. The inner command classes carry the
 * arguments and replay them through apply. Each command's strategy is fixed in its constructor
 * here, so it has to be kept in step with the annotations on the view interface by hand.
 */
package co.jalrovex.presentation.limits

import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.presentation.DesignFeatureState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
class `LimitsHistoryView$$State` : MvpViewState<LimitsHistoryView>(), LimitsHistoryView {

    /**
     * All the overrides below follow this template. The order matters because beforeApply must
     * queue the command even when no view exists, or the state would be lost until the presenter
     * calls again.
     */
    override fun showEmptyProgress(show: Boolean) {
        val command = ShowEmptyProgressCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued as beforeApply left it and
        // is replayed once a view attaches.
        if (hasNotView()) return

        // More than one view can be attached to the same state, so each one receives the call in
        // turn.
        views.forEach { it.showEmptyProgress(show) }

        // For AddToEndSingle commands afterApply changes nothing. For one-execution commands it
        // removes the command so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun showEmptyError(show: Boolean) {
        val command = ShowEmptyErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyError(show) }

        viewCommands.afterApply(command)
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyView(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling showData(true, first) and then showData(true, second) while detached leaves
     * only the second command queued. AddToEndSingle drops the earlier command of the same type
     * before appending the new one.
     */
    override fun showData(show: Boolean, data: List<LimitItemEntity>) {
        val command = ShowDataCommand(show, data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showData(show, data) }

        viewCommands.afterApply(command)
    }

    override fun showRefreshProgress(show: Boolean) {
        val command = ShowRefreshProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRefreshProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showPageProgress(show: Boolean) {
        val command = ShowPageProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPageProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun setDate(date: String) {
        val command = SetDateCommand(date)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setDate(date) }

        viewCommands.afterApply(command)
    }

    /**
     * A null info entity is queued and replayed like any other value, and no check is made here.
     */
    override fun setLimitInfo(infoEntity: LimitInfoEntity?) {
        val command = SetLimitInfoCommand(infoEntity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setLimitInfo(infoEntity) }

        viewCommands.afterApply(command)
    }

    override fun showResetFilter(show: Boolean) {
        val command = ShowResetFilterCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showResetFilter(show) }

        viewCommands.afterApply(command)
    }

    override fun setNavbarTitle(title: String) {
        val command = SetNavbarTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setNavbarTitle(title) }

        viewCommands.afterApply(command)
    }

    override fun setButtonText(text: String) {
        val command = SetButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setButtonText(text) }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, this command stays queued and runs on the next attach instead of
     * being lost.
     */
    override fun showYearFilter(year: Int) {
        val command = ShowYearFilterCommand(year)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showYearFilter(year) }

        viewCommands.afterApply(command)
    }

    /**
     * Year and month travel together in one command, so a replay never pairs a month with a year
     * from a different call.
     */
    override fun showMonthFilter(year: Int, month: Int) {
        val command = ShowMonthFilterCommand(year, month)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMonthFilter(year, month) }

        viewCommands.afterApply(command)
    }

    override fun setState(state: DesignFeatureState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setState(state) }

        viewCommands.afterApply(command)
    }

    override fun showLimitsHistory(show: Boolean) {
        val command = ShowLimitsHistoryCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLimitsHistory(show) }

        viewCommands.afterApply(command)
    }

    override fun showChangeLimitsButton(show: Boolean) {
        val command = ShowChangeLimitsButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showChangeLimitsButton(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class captures one call's arguments. The first constructor argument is the
     * command's tag, named after the view method, and the second selects the queue strategy.
     */
    inner class ShowEmptyProgressCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showEmptyProgress(show)
        }
    }

    inner class ShowEmptyErrorCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showEmptyError(show)
        }
    }

    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showEmptyView(show)
        }
    }

    /**
     * Holds the list given to showData and hands that same reference to every view the command is
     * applied to.
     */
    inner class ShowDataCommand(val show: Boolean, val data: List<LimitItemEntity>) :
        ViewCommand<LimitsHistoryView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showData(show, data)
        }
    }

    inner class ShowRefreshProgressCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showRefreshProgress(show)
        }
    }

    inner class ShowPageProgressCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showPageProgress(show)
        }
    }

    inner class SetDateCommand(val date: String) :
        ViewCommand<LimitsHistoryView>("setDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.setDate(date)
        }
    }

    inner class SetLimitInfoCommand(val infoEntity: LimitInfoEntity?) :
        ViewCommand<LimitsHistoryView>("setLimitInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.setLimitInfo(infoEntity)
        }
    }

    inner class ShowResetFilterCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showResetFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showResetFilter(show)
        }
    }

    inner class SetNavbarTitleCommand(val title: String) :
        ViewCommand<LimitsHistoryView>("setNavbarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.setNavbarTitle(title)
        }
    }

    inner class SetButtonTextCommand(val text: String) :
        ViewCommand<LimitsHistoryView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.setButtonText(text)
        }
    }

    /**
     * Uses OneExecutionStateStrategy to match the annotation on showYearFilter. Changing one
     * without the other makes the declared and the actual queue behaviour differ.
     */
    inner class ShowYearFilterCommand(val year: Int) :
        ViewCommand<LimitsHistoryView>("showYearFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showYearFilter(year)
        }
    }

    inner class ShowMonthFilterCommand(val year: Int, val month: Int) :
        ViewCommand<LimitsHistoryView>("showMonthFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showMonthFilter(year, month)
        }
    }

    /**
     * Uses AddToEndSingle to match the alias annotation on setState, so only the latest design
     * state is replayed.
     */
    inner class SetStateCommand(val state: DesignFeatureState) :
        ViewCommand<LimitsHistoryView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.setState(state)
        }
    }

    inner class ShowLimitsHistoryCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showLimitsHistory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showLimitsHistory(show)
        }
    }

    /**
     * Any method added to the view interface needs an override above, which fails to compile if
     * missing because this class implements the interface. It also normally needs a matching
     * command class here.
     */
    inner class ShowChangeLimitsButtonCommand(val show: Boolean) :
        ViewCommand<LimitsHistoryView>("showChangeLimitsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LimitsHistoryView) {
            view.showChangeLimitsButton(show)
        }
    }
}
