/*
 * Queues balance history view commands and replays them to views that attach later. Every command
 * uses AddToEndSingleStrategy with a distinct tag, so the queue holds at most one command of each
 * kind, the most recent, in the order of its last call. For example, showLoading, then
 * setHistoryBalance, then showLoading again leaves setHistoryBalance followed by showLoading.
 */
package co.jalrovex.presentation.balancehistory

import co.jalrovex.domain.DiapasonBalancesInfoEntity
import co.jalrovex.domain.HistoryBalanceMonthFilters
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BalanceHistoryView$$State` : MvpViewState<BalanceHistoryView>(), BalanceHistoryView {
	override fun showLoading() {
		ShowLoadingCommand().apply {
			viewCommands.beforeApply(this)
			// With no view attached, the command is only queued for later replay.
			if (hasNotView()) return
			views.forEach { it.showLoading() }
			viewCommands.afterApply(this)
		}
	}

	override fun showErrorState() {
		ShowErrorStateCommand().apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.showErrorState() }
			viewCommands.afterApply(this)
		}
	}

	override fun setHistoryBalance(balances: List<DiapasonBalancesInfoEntity>) {
		SetHistoryBalanceCommand(balances).apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.setHistoryBalance(balances) }
			viewCommands.afterApply(this)
		}
	}

	override fun setPeriod(period: HistoryBalanceMonthFilters) {
		SetPeriodCommand(period).apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.setPeriod(period) }
			viewCommands.afterApply(this)
		}
	}

	override fun showResetFilter(show: Boolean) {
		ShowResetFilterCommand(show).apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.showResetFilter(show) }
			viewCommands.afterApply(this)
		}
	}

	inner class ShowLoadingCommand : ViewCommand<BalanceHistoryView>("showLoading", AddToEndSingleStrategy::class.java) {
		override fun apply(view:BalanceHistoryView) {
			view.showLoading()
		}
	}

	/**
	 * Loading, error and data commands don't replace each other, so a re-attached view may get
	 * several of them, applied in queue order.
	 */
	inner class ShowErrorStateCommand : ViewCommand<BalanceHistoryView>("showErrorState", AddToEndSingleStrategy::class.java) {
		override fun apply(view:BalanceHistoryView) {
			view.showErrorState()
		}
	}

	inner class SetHistoryBalanceCommand(val balances: List<DiapasonBalancesInfoEntity>) : ViewCommand<BalanceHistoryView>("setHistoryBalance", AddToEndSingleStrategy::class.java) {
		override fun apply(view:BalanceHistoryView) {
			view.setHistoryBalance(balances)
		}
	}

	inner class SetPeriodCommand(val period: HistoryBalanceMonthFilters) : ViewCommand<BalanceHistoryView>("setPeriod", AddToEndSingleStrategy::class.java) {
		override fun apply(view:BalanceHistoryView) {
			view.setPeriod(period)
		}
	}

	/**
	 * The reset flag's latest value is replayed, so the reset control's visibility survives
	 * re-attachment.
	 */
	inner class ShowResetFilterCommand(val show: Boolean) : ViewCommand<BalanceHistoryView>("showResetFilter", AddToEndSingleStrategy::class.java) {
		override fun apply(view:BalanceHistoryView) {
			view.showResetFilter(show)
		}
	}
}
