/*
 * Sets up a flow container for changing tariffs: it adds a binding to the inherited dependency
 * scope that resolves TariffChangeRepository to TariffChangeDataRepository. It also hands
 * FlowFragment Screens.TariffsPagerScreen as the launch screen.
 */
package co.jalrovex.ui.tariff

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.data.repository.TariffChangeDataRepository
import co.jalrovex.domain.repository.TariffChangeRepository
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class TariffChangeFlowFragment : FlowFragment() {

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        val module: Module = object : Module() {
            init {
                // singleton() makes every injection of the repository within this scope share one
                // instance.
                bind(TariffChangeRepository::class.java)
                    .to(TariffChangeDataRepository::class.java)
                    .singleton()
            }
        }

        scope.installModules(module)
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.TariffsPagerScreen

    companion object {

        fun newInstance(): TariffChangeFlowFragment = TariffChangeFlowFragment()
    }
}
