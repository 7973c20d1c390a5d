/*
 * Lists the commands the tariff presenter sends to its screen. Each method keeps only its latest
 * call for replay on reattach, except the cancel dialog, which runs once and is not replayed.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.domain.TariffEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyTariffView: MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelTariffChangeDialog(tariffNameNow: String?, tariffNameThen: String?)

    fun setTariffs(tariffs: List<TariffEntity>)

    fun showErrorState(state: Boolean)

    fun showLoading(state: Boolean)

    fun showLoadingOverlay(state: Boolean)
}
