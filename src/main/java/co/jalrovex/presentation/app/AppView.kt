/*
 * Declares an empty Moxy view; any commands added would default to one-shot delivery.
 */
package co.jalrovex.presentation.app

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AppView : MvpView
