/*
 * Declares the view commands and how Moxy replays them when a view reattaches. Methods without
 * their own annotation run once. showLoading and setInfo share the limit_info tag, so only the
 * newer of the two is kept. Overlay progress and the navbar title keep their last call.
 */
package co.jalrovex.presentation.limitschange

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(OneExecutionStateStrategy::class)
interface LimitsChangeView : MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "limit_info")
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "limit_info")
    fun setInfo(info: String, daysCount: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAmountError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setDaysCountError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    @AddToEndSingle
    fun setNavbarTitle(title: String)
}
