/*
 * Declares the pager view contract; the interface-level AddToEndSingleStrategy keeps only the
 * latest setName call.
 */
package co.jalrovex.presentation.camera

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CameraPagerView : MvpView {
    fun setName(name: String)
}
