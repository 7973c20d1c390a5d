/*
 * Declares the login screen's view contract, whose single command toggles a loading indicator.
 */
package co.jalrovex.presentation.login

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoginView : MvpView {
    fun showLoading(state: Boolean)
}
