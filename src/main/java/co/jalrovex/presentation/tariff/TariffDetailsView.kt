/*
 * Lists the calls that the tariff details screen accepts from its presenter.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.domain.TariffForChangeEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * For each method, a reattached view gets only its latest call, which replaces earlier calls to
 * the same method.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TariffDetailsView : MvpView {

    fun showLoading(state: Boolean)

    fun showLoadingOverlay(state: Boolean)

    fun showErrorState(state: Boolean)

    fun setTariffForChange(tariff: TariffForChangeEntity)
}
