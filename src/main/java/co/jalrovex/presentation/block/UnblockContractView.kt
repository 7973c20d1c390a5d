/*
 * Screen contract for the unblock flow; the shared block_status tag makes loading, error and block
 * info replace one another on replay.
 */
package co.jalrovex.presentation.block

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(tag = "block_status", value = AddToEndSingleTagStrategy::class)
interface UnblockContractView : MvpView {

    fun showLoading()
    fun showError()
    fun showBlockInfo(dateFrom: String, dateTo: String)

}
