/*
 * Screen contract for adding a contract; AddToEndSingleStrategy keeps only the latest showLoading
 * call for replay.
 */
package co.jalrovex.presentation.contractadd

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContractAddView : MvpView {

    fun showLoading(state: Boolean)

}
