/*
 * Declares the screen's view contract: the interface-level strategy tags list, loading and error
 * with emails, while overlay progress uses its own single strategy.
 */
package co.jalrovex.presentation.contractemails.list

import co.jalrovex.domain.ContactEmailEntity

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(tag = "emails", value = AddToEndSingleTagStrategy::class)
interface ContractEmailsView : MvpView {

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showOverlayProgress(show: Boolean)

	fun showEmails(emails: List<ContactEmailEntity>)
	fun showLoading()
	fun showError()
}
