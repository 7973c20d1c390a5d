/*
 * Hosts the support flow as a nested navigation container that opens on the support screen. When
 * its dependency scope is set up, it adds bindings for the support and help desk repositories.
 * goBackToRoot rewinds this flow's router to that first screen.
 */
package co.jalrovex.presentation.support

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.ui.BackToRootListener

import ru.terrakok.cicerone.android.support.SupportAppScreen

import toothpick.Scope
import toothpick.config.Module

import co.jalrovex.data.repository.HelpDeskDataRepository
import co.jalrovex.data.repository.SupportDataRepository
import co.jalrovex.domain.repository.HelpDeskRepository
import co.jalrovex.domain.repository.SupportRepository

class SupportFlowFragment : FlowFragment(), BackToRootListener {

    companion object {

        fun newInstance() = SupportFlowFragment()
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.SupportScreen

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Each binding is a singleton within this flow's scope, so screens resolved from
                // the scope share one repository instance.
                bind(SupportRepository::class.java).to(SupportDataRepository::class.java)
                    .singleton()
                bind(HelpDeskRepository::class.java).to(HelpDeskDataRepository::class.java)
                    .singleton()
            }
        })
    }

    override fun goBackToRoot() {
        // Drops every screen stacked above the launch screen in this flow, leaving the launch
        // screen on top.
        router.backTo(launchScreen)
    }
}
