/*
 * Starts the PPPoE password change flow at PppoePasswordChangeScreen and, on top of the parent's
 * bindings, installs a module into the flow's Toothpick scope so that screens resolved from it
 * share one interactor and one repository implementation.
 */
package co.jalrovex.ui.passwordchange

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.data.repository.ChangePppoePasswordDataRepository
import co.jalrovex.domain.interactor.ChangePppoePasswordInteractor
import co.jalrovex.domain.repository.ChangePppoePasswordRepository
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class PppoePasswordChangeFlowFragment : FlowFragment() {
    override fun getLaunchScreen(): SupportAppScreen = Screens.PppoePasswordChangeScreen

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    bind(ChangePppoePasswordInteractor::class.java).singleton()
                    // Requests for the repository interface resolve to a single
                    // ChangePppoePasswordDataRepository per scope.
                    bind(ChangePppoePasswordRepository::class.java).to(ChangePppoePasswordDataRepository::class.java).singleton()
                }
            }
        )
    }

    companion object {
        fun newInstance() = PppoePasswordChangeFlowFragment()
    }
}
