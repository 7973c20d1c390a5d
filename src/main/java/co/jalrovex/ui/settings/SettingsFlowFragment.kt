/*
 * Hosts the settings navigation flow, which starts at SettingsScreen. installModules first runs
 * the parent's modules, then binds ChangePasswordInteractor as a singleton in this flow's scope,
 * so screens in the flow share one instance.
 */
package co.jalrovex.ui.settings

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.domain.interactor.ChangePasswordInteractor
import co.jalrovex.ui.BackToRootListener
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class SettingsFlowFragment : FlowFragment(), BackToRootListener {


    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(ChangePasswordInteractor::class.java).singleton()
            }
        })
    }

    override fun getLaunchScreen(): SupportAppScreen {
        return Screens.SettingsScreen
    }

    override fun goBackToRoot() {
        // Returns to the flow's launch screen, removing the screens above it.
        router.backTo(launchScreen)
    }

    companion object {
        fun newInstance() = SettingsFlowFragment()
    }
}
