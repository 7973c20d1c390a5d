/*
 * Declares the contract screen's view calls and the Moxy strategy for each one, which decides what
 * a view sees when it attaches after calls were already made. The interface itself sets no
 * strategy, so every method names its own, and the matching commands in the view state must keep
 * the same strategies and tags.
 */
package co.jalrovex.presentation.contract

import co.jalrovex.domain.ContractEntity
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractDetailsModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import org.joda.time.DateTime

interface ContractView : MvpView {

    @AddToEndSingle
    fun setState(state: DesignFeatureState)

    /**
     * Methods that share a tag replace each other in the queue, so any new state added for the
     * contract section needs the same "contract" tag, or the older state would be replayed
     * alongside it.
     */
    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setSelectedContract(contract: ContractEntity)

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setContractLoading()

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setContractError()

    @StateStrategyType(tag = "contract_details", value = AddToEndSingleTagStrategy::class)
    fun showContractDetails(details: ContractDetailsModel)

    @StateStrategyType(tag = "contract_details", value = AddToEndSingleTagStrategy::class)
    fun showContractDetailsLoading()

    @StateStrategyType(tag = "contract_details", value = AddToEndSingleTagStrategy::class)
    fun showContractDetailsError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDetachContractDialog(contractName: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBirthdayPicker(selectedDate: DateTime)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showQrDialog(url: String)
}
