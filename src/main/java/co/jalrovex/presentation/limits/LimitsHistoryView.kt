/*
 * Declares the screen contract a presenter drives for a limits history list. It covers visibility
 * toggles for the empty, error, loading and data states, text setters, and two filter triggers.
 * Methods without their own annotation use the interface-wide AddToEndSingleStrategy, so only the
 * latest call of each is replayed when a view reattaches.
 */
package co.jalrovex.presentation.limits

import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.presentation.DesignFeatureState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(AddToEndSingleStrategy::class)
interface LimitsHistoryView : MvpView {

    fun showEmptyProgress(show: Boolean)
    fun showEmptyError(show: Boolean)
    fun showEmptyView(show: Boolean)
    fun showData(show: Boolean, data: List<LimitItemEntity>)
    fun showRefreshProgress(show: Boolean)
    fun showPageProgress(show: Boolean)
    fun setDate(date: String)
    fun setLimitInfo(infoEntity: LimitInfoEntity?)
    fun showResetFilter(show: Boolean)
    @AddToEndSingle
    fun setNavbarTitle(title: String)
    @AddToEndSingle
    fun setButtonText(text: String)
    /**
     * One-execution commands run once on an attached view and are then dropped, so the filter is
     * not shown again on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showYearFilter(year: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMonthFilter(year: Int, month: Int)
    @AddToEndSingle
    fun setState(state: DesignFeatureState)
    @AddToEndSingle
    fun showLimitsHistory(show: Boolean)
    @AddToEndSingle
    fun showChangeLimitsButton(show: Boolean)
}
