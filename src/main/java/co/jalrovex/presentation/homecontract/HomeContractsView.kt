/*
 * Declares the three updates the presenter can send to the home contracts screen. The
 * interface-level annotation makes each of them keep only its latest call for replay.
 */
package co.jalrovex.presentation.homecontract

import co.jalrovex.domain.ContractEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeContractsView : MvpView {

    fun setContracts(contracts: List<ContractEntity>)

    fun setContractSelected(id: Int?)

    /**
     * This repeats the interface-wide AddToEndSingleStrategy, so the method behaves the same as
     * the other two.
     */
    @AddToEndSingle
    fun showAddContractsButton(show: Boolean)
}
