/*
 * Declares what the presenter can tell the screen to show. Because loading, phones and error share
 * the tag "phones", each of these calls replaces the others in the replayed state. Overlay
 * progress keeps only its own latest call.
 */
package co.jalrovex.presentation.contractphones.list

import co.jalrovex.domain.ContactPhoneEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "phones")
internal interface ContractPhonesView : MvpView {

    fun showLoading()

    fun showPhones(phones: List<ContactPhoneEntity>)

    fun showError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

}
