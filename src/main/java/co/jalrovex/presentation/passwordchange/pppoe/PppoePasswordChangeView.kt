/*
 * Declares the PPPoE password change screen: the interface-wide OneExecutionStateStrategy makes
 * the error calls one-shot, while loading, progress, data and hint override it with
 * AddToEndSingleStrategy so their latest values survive a view reattaching.
 */
package co.jalrovex.presentation.passwordchange.pppoe

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PppoePasswordChangeView : MvpView {
    fun showOldPasswordError(msgError: String?)
    fun showNewPasswordError(msgError: String?)
    fun showRepeatPasswordError(msgError: String?)
    fun showServiceError(msgError: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(service: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHint( hint: String)
}
