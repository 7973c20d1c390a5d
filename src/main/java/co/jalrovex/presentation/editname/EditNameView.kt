/*
 * Declares the edit-name screen's commands. The loading and progress flags keep only their latest
 * value for replay, while the name is delivered once and then dropped.
 */
package co.jalrovex.presentation.editname

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EditNameView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setContractName(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNameLoading(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)
}
