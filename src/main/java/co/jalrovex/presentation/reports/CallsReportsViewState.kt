/*
 * Implements CallsReportsView as a Moxy view state that sits between a presenter and its attached
 * views. Every interface method wraps its arguments in an inner ViewCommand and hands it to the
 * viewCommands queue, so the command's strategy can store or drop it. The call then goes to each
 * attached view, and afterApply lets the strategy finish. When a view attaches later, the stored
 * commands are replayed through their apply methods, so the view sees the last state the presenter
 * set. AddToEndSingleStrategy commands keep only the newest call per method; SkipStrategy commands
 * are never kept.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.presentation.models.CallReportModel
import co.jalrovex.presentation.models.NumberWithStateModel

import kotlin.ranges.IntRange

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Both ViewStateProvider classes return a new instance of this class from getViewState, so each
 * presenter gets its own command queue.
 */
class `CallsReportsView$$State` : MvpViewState<CallsReportsView>(), CallsReportsView {

    /**
     * Each forwarding method follows the same four steps. First, beforeApply lets the strategy
     * update the stored queue. The return inside also is a non-local return from showCalls,
     * because also is inline. So with no view attached, the method ends after the queue update,
     * and neither the views nor afterApply run. Otherwise every attached view receives the same
     * arguments, and then afterApply runs.
     */
    override fun showCalls(show: Boolean, calls: List<CallReportModel>) {
        ShowCallsCommand(show, calls).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showCalls(show, calls) } }
            .also { viewCommands.afterApply(it) }
    }

    /**
     * Holds the arguments of one showCalls call; the list is kept by reference, not copied, and
     * that same list is what a reattaching view receives. The name and strategy class passed to
     * ViewCommand pair it with AddToEndSingleStrategy, so a newer showCalls command replaces the
     * stored one.
     */
    inner class ShowCallsCommand(
        val show: Boolean,
        val calls: List<CallReportModel>)
        : ViewCommand<CallsReportsView>(
        "showCalls",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs when the queue replays stored commands to a newly attached view, repeating the
         * original call with the captured arguments.
         */
        override fun apply(view: CallsReportsView) =
            view.showCalls(show, calls)
    }

    /**
     * Same four steps as showCalls. After showEmptyProgress(true) and then
     * showEmptyProgress(false), a view attaching later receives only false, because the strategy
     * keeps just the latest command of this type.
     */
    override fun showEmptyProgress(show: Boolean) {
        ShowEmptyProgressCommand(show).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showEmptyProgress(show) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowEmptyProgressCommand(val show: Boolean)
        : ViewCommand<CallsReportsView>(
        "showEmptyProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showEmptyProgress(show)
    }

    override fun showEmptyView(show: Boolean) {
        ShowEmptyViewCommand(show).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showEmptyView(show) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowEmptyViewCommand(val show: Boolean)
        : ViewCommand<CallsReportsView>(
        "showEmptyView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showEmptyView(show)
    }

    override fun showEmptyError(show: Boolean) {
        ShowEmptyErrorCommand(show).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showEmptyError(show) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowEmptyErrorCommand(val show: Boolean)
        : ViewCommand<CallsReportsView>(
        "showEmptyError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showEmptyError(show)
    }

    /**
     * Refresh progress has its own command type, separate from the empty and page progress
     * commands. The strategy replaces only commands of the same type, so each indicator's last
     * flag is kept and replayed on its own.
     */
    override fun showRefreshProgress(show: Boolean) {
        ShowRefreshProgressCommand(show).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showRefreshProgress(show) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowRefreshProgressCommand(val show: Boolean)
        : ViewCommand<CallsReportsView>(
        "showRefreshProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showRefreshProgress(show)
    }

    override fun showPageProgress(show: Boolean) {
        ShowPageProgressCommand(show).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showPageProgress(show) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowPageProgressCommand(val show: Boolean)
        : ViewCommand<CallsReportsView>(
        "showPageProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showPageProgress(show)
    }

    /**
     * The year arrives as a ready string; the view state passes it on without parsing or checking
     * it.
     */
    override fun setYear(year: String) {
        SetYearCommand(year).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.setYear(year) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class SetYearCommand(val year: String)
        : ViewCommand<CallsReportsView>(
        "setYear",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.setYear(year)
    }

    /**
     * Both bounds travel in one command, so a replay always restores a start and end from the same
     * call, never one bound from an older call.
     */
    override fun setPeriod(startPeriod: String, endPeriod: String) {
        SetPeriodCommand(startPeriod, endPeriod).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.setPeriod(startPeriod, endPeriod) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class SetPeriodCommand(
        val startPeriod: String,
        val endPeriod: String)
        : ViewCommand<CallsReportsView>(
        "setPeriod",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.setPeriod(startPeriod, endPeriod)
    }

    override fun setPaid(paid: Boolean) {
        SetPaidCommand(paid).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.setPaid(paid) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class SetPaidCommand(val paid: Boolean)
        : ViewCommand<CallsReportsView>(
        "setPaid",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.setPaid(paid)
    }

    /**
     * The phone list and the selected entry are stored together, so a reattached view gets both
     * from the same call.
     */
    override fun showPhoneFilter(phones: List<String>, selected: String) {
        ShowPhoneFilterCommand(phones, selected)
            .also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showPhoneFilter(phones, selected) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowPhoneFilterCommand(
        val phones: List<String>,
        val selected: String)
        : ViewCommand<CallsReportsView>(
        "showPhoneFilter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showPhoneFilter(phones, selected)
    }

    /**
     * The reset-filter visibility is replayed like the other flags, so the last shown or hidden
     * state survives a view reattaching.
     */
    override fun showResetFilter(show: Boolean) {
        ShowResetFilterCommand(show).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showResetFilter(show) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowResetFilterCommand(val show: Boolean)
        : ViewCommand<CallsReportsView>(
        "showResetFilter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showResetFilter(show)
    }

    /**
     * Skip strategy: with a view attached the call is forwarded once. With none, the strategy
     * stores nothing and the early return ends the method, so the call is lost and a view
     * attaching later never sees it.
     */
    override fun showPhoneNumbers(numbers: List<NumberWithStateModel>) {
        ShowPhoneNumbersCommand(numbers).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showPhoneNumbers(numbers) } }
            .also { viewCommands.afterApply(it) }
    }

    /**
     * The skip strategy keeps no copy of this command, so the queue's replay never reaches its
     * apply.
     */
    inner class ShowPhoneNumbersCommand(val numbers: List<NumberWithStateModel>)
        : ViewCommand<CallsReportsView>(
        "showPhoneNumbers",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showPhoneNumbers(numbers)
    }

    override fun showYearFilter(year: Int) {
        ShowYearFilterCommand(year).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showYearFilter(year) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowYearFilterCommand(val year: Int)
        : ViewCommand<CallsReportsView>(
        "showYearFilter",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showYearFilter(year)
    }

    /**
     * showDaysRangeFilter(y, 5, 1..10) reaches each attached view once with exactly those values.
     * Nothing re-sends it after a reattachment.
     */
    override fun showDaysRangeFilter(
        yearSelected: Int, monthSelected: Int, daysRangeSelected: IntRange) {
        ShowDaysRangeFilterCommand(yearSelected, monthSelected, daysRangeSelected)
            .also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach {
                it.showDaysRangeFilter(yearSelected, monthSelected, daysRangeSelected)
            } }
            .also { viewCommands.afterApply(it) }
    }

    /**
     * The IntRange is stored as given; its first and last are inclusive bounds, so 1..10 carries 1
     * and 10.
     */
    inner class ShowDaysRangeFilterCommand(
        val yearSelected: Int,
        val monthSelected: Int,
        val daysRangeSelected: IntRange)
        : ViewCommand<CallsReportsView>(
        "showDaysRangeFilter",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showDaysRangeFilter(yearSelected, monthSelected, daysRangeSelected)
    }

    /**
     * Last of the skip-strategy methods; like the other three, it changes no stored state.
     */
    override fun showPaidFilter(checked: Boolean) {
        ShowPaidFilterCommand(checked).also { viewCommands.beforeApply(it) }
            .also { if (hasNotView()) return }
            .also { views.forEach { it.showPaidFilter(checked) } }
            .also { viewCommands.afterApply(it) }
    }

    inner class ShowPaidFilterCommand(val checked: Boolean)
        : ViewCommand<CallsReportsView>(
        "showPaidFilter",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CallsReportsView) =
            view.showPaidFilter(checked)
    }
}
