/*
 * Declares the screen's view commands. The two annotated methods keep only their latest call for
 * replay to views.
 */
package co.jalrovex.presentation.call

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(value = AddToEndSingleTagStrategy::class)
interface CallView : MvpView {
    /**
     * Has no own annotation, so it uses the interface's tag strategy.
     */
    fun showLoader(state: Boolean)

    @AddToEndSingle
    fun setDescriptionText(text: String)

    @AddToEndSingle
    fun showLoading(show: Boolean)
}
