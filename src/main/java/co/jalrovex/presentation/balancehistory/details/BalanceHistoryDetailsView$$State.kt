/*
 * Sits between the details presenter and its views: setBalanceInfo becomes a command that is
 * stored and then run on each attached view, so a view that attaches later still gets the last
 * balance.
 */
package co.jalrovex.presentation.balancehistory.details

import co.jalrovex.domain.BalanceInfoEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `BalanceHistoryDetailsView$$State` : MvpViewState<BalanceHistoryDetailsView>(), BalanceHistoryDetailsView {

    override fun setBalanceInfo(balance: BalanceInfoEntity) {
        val command = SetBalanceInfoCommand(balance)
        // Under add-to-end-single this drops any earlier setBalanceInfo command and queues this
        // one, even when no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached, the command only waits in the queue to be replayed on attach.
        if (hasNotView()) return
        views.forEach { it.setBalanceInfo(balance) }
        viewCommands.afterApply(command)
    }

    open inner class SetBalanceInfoCommand internal constructor(@JvmField val balance: BalanceInfoEntity) : ViewCommand<BalanceHistoryDetailsView>(
        "setBalanceInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BalanceHistoryDetailsView) = view.setBalanceInfo(balance)
    }

}
