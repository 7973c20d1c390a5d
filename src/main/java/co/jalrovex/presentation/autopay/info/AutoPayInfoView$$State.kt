/*
 * Keeps a queue of autopay view commands so that a view attached later, or attached again, gets
 * the latest state replayed. Each call builds a command, lets its strategy update the queue,
 * forwards the command to any attached views, and then runs the strategy's after-apply step.
 */
package co.jalrovex.presentation.autopay.info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `AutoPayInfoView$$State` : MvpViewState<AutoPayInfoView>(), AutoPayInfoView {
	override fun showAutoPayInfo(sum: String, period: String) {
		ShowAutoPayInfoCommand(sum, period).apply {
			viewCommands.beforeApply(this)
			// With no attached view, beforeApply has already queued the command, and it is
			// replayed on attach.
			if (hasNotView()) return
			views.forEach { it.showAutoPayInfo(sum, period) }
			viewCommands.afterApply(this)
		}
	}

	override fun showLoading() {
		ShowLoadingCommand().apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.showLoading() }
			viewCommands.afterApply(this)
		}
	}

	override fun showError() {
		ShowErrorCommand().apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.showError() }
			viewCommands.afterApply(this)
		}
	}

	override fun showOverlayProgress(show: Boolean) {
		ShowOverlayProgressCommand(show).apply {
			viewCommands.beforeApply(this)
			if (hasNotView()) return
			views.forEach { it.showOverlayProgress(show) }
			viewCommands.afterApply(this)
		}
	}

	/**
	 * Info, loading and error share the tag "autopay", so under AddToEndSingleTagStrategy a new
	 * one removes the others; for example, showLoading followed by showAutoPayInfo leaves only the
	 * info command.
	 */
	inner class ShowAutoPayInfoCommand(val sum: String, val period: String) : ViewCommand<AutoPayInfoView>("autopay", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view:AutoPayInfoView) {
			view.showAutoPayInfo(sum, period)
		}
	}

	inner class ShowLoadingCommand : ViewCommand<AutoPayInfoView>("autopay", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view:AutoPayInfoView) {
			view.showLoading()
		}
	}

	inner class ShowErrorCommand : ViewCommand<AutoPayInfoView>("autopay", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view:AutoPayInfoView) {
			view.showError()
		}
	}

	/**
	 * Its own tag and AddToEndSingleStrategy keep only the latest overlay command, independent of
	 * the autopay content.
	 */
	inner class ShowOverlayProgressCommand(val show: Boolean) : ViewCommand<AutoPayInfoView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view:AutoPayInfoView) {
			view.showOverlayProgress(show)
		}
	}
}
