/*
 * Moxy view state for the email list: each view call is wrapped in a command, recorded in the
 * command queue by its strategy, and forwarded to every attached view. When no view is attached
 * the command is only queued, and it replays once a view attaches.
 */
package co.jalrovex.presentation.contractemails.list

import co.jalrovex.domain.ContactEmailEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `ContractEmailsView$$State` : MvpViewState<ContractEmailsView>(),
        ContractEmailsView {

	override fun showOverlayProgress(show: Boolean) {
		val command = ShowOverlayProgressCommand(show)
		// beforeApply lets the strategy update the queue first, so the command is kept even when
		// no view is attached.
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { it.showOverlayProgress(show) }
		// afterApply runs only after real delivery, since the early return skips it.
		viewCommands.afterApply(command)
	}

	override fun showEmails(emails: List<ContactEmailEntity>) {
		val command = ShowEmailsCommand(emails)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { it.showEmails(emails) }
		viewCommands.afterApply(command)
	}

	override fun showLoading() {
		val command = ShowLoadingCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { it.showLoading() }
		viewCommands.afterApply(command)
	}

	override fun showError() {
		val command = ShowErrorCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		views.forEach { it.showError() }
		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy keeps only the newest showOverlayProgress, so after true then false
	 * only false replays.
	 */
	inner class ShowOverlayProgressCommand internal constructor(@JvmField val show: Boolean) : ViewCommand<ContractEmailsView>(
			"showOverlayProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: ContractEmailsView) {
			view.showOverlayProgress(show)
		}
	}

	/**
	 * Tagged commands share the view's "emails" tag, so only the latest of list, loading and error
	 * is kept.
	 */
	inner class ShowEmailsCommand internal constructor(@JvmField val emails: List<ContactEmailEntity>) : ViewCommand<ContractEmailsView>(
			"emails", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view: ContractEmailsView) {
			view.showEmails(emails)
		}
	}

	inner class ShowLoadingCommand internal constructor() : ViewCommand<ContractEmailsView>(
			"emails", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view: ContractEmailsView) {
			view.showLoading()
		}
	}

	inner class ShowErrorCommand internal constructor() : ViewCommand<ContractEmailsView>(
			"emails", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view: ContractEmailsView) {
			view.showError()
		}
	}
}
