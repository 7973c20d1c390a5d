/*
 * Lists the commands the presenter sends to the screen.
 */
package co.jalrovex.presentation.passwordchange.variants

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PasswordChangeVariantsView : MvpView {
    /**
     * AddToEndSingleStrategy keeps only the latest call of each method, so a newly attached view
     * gets the current state of that option.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfileChangePassword(show: Boolean, caption: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPppoeChangePassword(show: Boolean, caption: String)
}
