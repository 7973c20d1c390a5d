/*
 * Declares the calls the tariffs presenter makes on its screen: feature state, loader and error
 * flags, the change options and screen visibility. All of them use AddToEndSingle, so only the
 * last call of each is replayed.
 */
package co.jalrovex.presentation.tariff

import co.jalrovex.domain.TariffForChangeEntity
import co.jalrovex.presentation.DesignFeatureState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(AddToEndSingleStrategy::class)
interface AvailableTariffsView : MvpView {
    @AddToEndSingle
    fun setState(state: DesignFeatureState)

    fun showLoader(state: Boolean)

    fun showErrorState(state: Boolean)

    fun setAvailableTariffs(tariffs: List<TariffForChangeEntity>)

    fun setScreenAvailability(state: Boolean)
}
