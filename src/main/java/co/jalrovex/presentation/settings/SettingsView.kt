/*
 * Declares the commands a settings screen accepts and how each is kept for replay to a view that
 * attaches later. The class-level tag strategy covers the three contract methods, so selected,
 * loading and error share the tag contract and only the latest of them is kept. Every other method
 * is annotated to keep just its own most recent call.
 */
package co.jalrovex.presentation.settings

import co.jalrovex.domain.ContractEntity
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.AutoPayState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
interface SettingsView : MvpView {
    fun setSelectedContract(contract: ContractEntity)
    fun setContractLoading()
    fun setContractError()


    @AddToEndSingle
    fun setState(state: DesignFeatureState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNotificationReceiveState(state: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotificationSettingLoader(state: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAutoPayState(state: AutoPayState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserName(userName: String?)
}
