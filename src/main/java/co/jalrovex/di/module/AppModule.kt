/*
 * Registers app-wide objects: the context, navigation, local storage, a message notifier and
 * launchers.
 */
package co.jalrovex.di.module

import android.content.Context
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.navigation.LinkTabScreenLauncher
import co.jalrovex.presentation.Launcher
import co.jalrovex.system.PrefsLocalStorage
import co.jalrovex.system.PrefsLocalStorageImpl
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

class AppModule(
    context: Context
) : Module() {

    init {
        bind(Context::class.java).toInstance(context)

        // Router and NavigatorHolder must come from this same Cicerone, because commands sent
        // through the FlowRouter are only carried out by a navigator set on this holder.
        val cicerone = Cicerone.create(FlowRouter(Router()))
        bind(FlowRouter::class.java).toInstance(cicerone.router)

        bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)

        bind(PrefsLocalStorage::class.java).to(PrefsLocalStorageImpl::class.java).singleton()

        // toInstance binds the object created here, so every injection gets that same one.
        bind(SystemMessageNotifier::class.java).toInstance(SystemMessageNotifier())

        bind(AppLauncher::class.java).to(Launcher::class.java).singleton()

        bind(LinkTabScreenLauncher::class.java).toInstance(LinkTabScreenLauncher())
    }
}
