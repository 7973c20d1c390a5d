/*
 * Declares the contract for the personal cabinet password change screen. The three field errors
 * are delivered once each, while loading, hint and progress keep only their latest value for
 * re-attached views.
 */
package co.jalrovex.presentation.passwordchange.personalcabinet

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PersonalCabinetPasswordChangeView : MvpView {

    fun showOldPasswordError(msgError: String)

    fun showNewPasswordError(msgError: String)

    fun showRepeatPasswordError(msgError: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHint(hint: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)
}
