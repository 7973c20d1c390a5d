/*
 * Declares the calls the reports presenter makes on its screen and how Moxy keeps each one for
 * replay.
 */
package co.jalrovex.presentation.reports

import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.ContractScreenState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * This class-level tag strategy covers the three contract methods, so only the latest of selected,
 * loading or error is replayed.
 */
@StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
interface ReportsView : MvpView {

    fun setSelectedContract(contract: ContractEntity)

    fun setContractLoading()

    fun setContractError()

    @AddToEndSingle
    fun setState(state: DesignFeatureState)

    /**
     * These methods override the class default with AddToEndSingle and keep only their own latest
     * call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setScreenState(state: ContractScreenState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDashboard(dashboard: DashboardEntity?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDashboardLoading(show: Boolean)
}
