/*
 * Declares the home screen's view contract with replay rules per method: most keep only their
 * latest call, while dashboard and contract calls each share a tag so that loading, error and data
 * replace each other.
 */
package co.jalrovex.presentation.home

import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.presentation.DesignFeatureState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeView : MvpView {
    @AddToEndSingle
    fun setState(state: DesignFeatureState)

    @AddToEndSingle
    fun showNews(show: Boolean)

    @AddToEndSingle
    fun setNewsTitle(title: String)

    /**
     * All three 'dashboard' methods share one tag, so only the newest of data, loading or error is
     * replayed to a re-attached view.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "dashboard")
    fun setScreenInfo(dashboard: DashboardEntity, news: List<NewsEntity>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "dashboard")
    fun showInfoLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "dashboard")
    fun showInfoError()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "contract")
    fun setSelectedContract(contract: ContractEntity)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "contract")
    fun setContractLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "contract")
    fun setContractError()

    /**
     * Unannotated, so it takes the interface's AddToEndSingle strategy; info defaults to null, so
     * callers may pass only the flag.
     */
    fun showLimitsInfo(show: Boolean, info: LimitInfoEntity? = null)

    @AddToEndSingle
    fun showPaymentTypeDialog(cardFeature: FeatureState.Home?, autoPayFeature: FeatureState.Settings?)
}
