/*
 * Declares the feedback screen's view contract: most calls replay only their latest value, while
 * email and phone go out once and are then dropped.
 */
package co.jalrovex.presentation.feedback

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(AddToEndSingleStrategy::class)
interface FeedbackView : MvpView {
    fun showLoader(state: Boolean)

    /**
     * Not replayed to a view that attaches after the first delivery.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEmail(email: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPhone(phone: String?)

    @AddToEndSingle
    fun setDescriptionText(text: String)

    @AddToEndSingle
    fun showLoading(show: Boolean)
}
