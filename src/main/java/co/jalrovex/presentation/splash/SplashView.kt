/*
 * Declares the splash screen's one command, which keeps only its latest greeting for replay.
 */
package co.jalrovex.presentation.splash

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SplashView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHelloMessage(message: String)
}
