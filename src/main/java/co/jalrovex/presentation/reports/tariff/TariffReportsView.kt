/*
 * Screen contract for the tariff history list, where each call keeps only its latest command.
 */
package co.jalrovex.presentation.reports.tariff

import co.jalrovex.domain.TariffHistoryEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TariffReportsView : MvpView {
    fun showLoader(state: Boolean)
    fun showError(state: Boolean)
    fun setTariffs(tariffs: List<TariffHistoryEntity>)
}
