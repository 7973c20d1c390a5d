/*
 * Form view with one command; AddToEndSingleStrategy keeps only the latest progress flag for
 * replay.
 */
package co.jalrovex.presentation.appeal

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NewAppealView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSendProgress(show: Boolean)
}
