/*
 * Creates a nested Cicerone whose FlowRouter wraps the global router, and binds its router and
 * navigator holder for injection.
 */
package co.jalrovex.core.mvp.di.module

import co.jalrovex.core.mvp.navigation.FlowRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

class FlowModule(globalRouter: Router) : Module() {

    init {
        val cicerone: Cicerone<FlowRouter> =
            Cicerone.create(FlowRouter(globalRouter))
        bind(FlowRouter::class.java).toInstance(cicerone.router)
        // Both bindings come from one Cicerone, so the bound router's commands reach this holder's
        // navigator.
        bind(NavigatorHolder::class.java).toInstance(cicerone.getNavigatorHolder())
    }
}
