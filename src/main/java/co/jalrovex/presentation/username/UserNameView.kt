/*
 * Declares the one-shot command that gives the view the stored user name, which may be null.
 */
package co.jalrovex.presentation.username

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface UserNameView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setUserName(name: String?)
}
