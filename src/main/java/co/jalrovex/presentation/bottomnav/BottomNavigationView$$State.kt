/*
 * Moxy view-state proxy for BottomNavigationView: setState records a SetStateCommand and forwards
 * it to attached views. AddToEndSingleStrategy keeps only the newest command, so a reattached view
 * receives just the latest tab map.
 */
package co.jalrovex.presentation.bottomnav

import co.jalrovex.domain.entities.FeatureState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BottomNavigationView$$State` : MvpViewState<BottomNavigationView>(), BottomNavigationView {

    override fun setState(features: Map<String, FeatureState>) {
        val command = SetStateCommand(features)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setState(features) }

        viewCommands.afterApply(command)
    }

    inner class SetStateCommand(val features: Map<String, FeatureState>) :
        ViewCommand<BottomNavigationView>("setState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BottomNavigationView) {
            view.setState(features)
        }

    }

}
