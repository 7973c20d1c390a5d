/*
 * Declares the single view call of the balance details screen; its strategy keeps only the latest
 * balance for replay.
 */
package co.jalrovex.presentation.balancehistory.details

import co.jalrovex.domain.BalanceInfoEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BalanceHistoryDetailsView : MvpView {

    fun setBalanceInfo(balance: BalanceInfoEntity)

}
