/*
 * Receives the tab map keyed by feature name; only the latest setState call is kept for replay to
 * views that attach again.
 */
package co.jalrovex.presentation.bottomnav

import co.jalrovex.domain.entities.FeatureState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@StateStrategyType(AddToEndSingleStrategy::class)
interface BottomNavigationView : MvpView {

    @AddToEndSingle
    fun setState(features: Map<String, FeatureState>)

}
