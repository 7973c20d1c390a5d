/*
 * Screen contract for editing a contact email, with a Moxy strategy assigned to each call.
 */
package co.jalrovex.presentation.contractemails.edit

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation inherit this tag, so loading, form and error replace one
 * another.
 */
@StateStrategyType(AddToEndSingleTagStrategy::class, tag = "email")
interface EditContactEmailView : MvpView {
    fun showLoading()
    fun showForm()
    fun showError()

    /**
     * Prefill and email error are one-time events, not replayed state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEmailInfo(email: String, comment: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmailError()
}
