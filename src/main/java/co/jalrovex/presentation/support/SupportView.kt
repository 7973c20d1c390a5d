/*
 * Defines what the presenter can show on the support screen. The three contract methods share the
 * "contract" tag with the AddToEndSingleTag strategy, so Moxy keeps only the latest of them for
 * replay to a reattached view. setState separately keeps only its own latest call.
 */
package co.jalrovex.presentation.support

import co.jalrovex.domain.ContractEntity
import co.jalrovex.presentation.DesignFeatureState

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SupportView : MvpView {

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setContractLoading()

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setSelectedContract(contract: ContractEntity)

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setContractError()

    @AddToEndSingle
    fun setState(state: DesignFeatureState)
}
