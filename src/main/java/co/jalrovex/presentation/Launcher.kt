/*
 * Chooses the first screen on a cold start based on whether a stored auth token exists, and
 * installs that screen as the new root of the flow router.
 */
package co.jalrovex.presentation

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.network.AuthHolder
import javax.inject.Inject

class Launcher @Inject constructor(
    private val authHolder: AuthHolder,
    private val router: FlowRouter
) : AppLauncher {

    override fun coldStart() {
        if (authHolder.token != null) {
            router.newRootScreen(Screens.UserFlowScreen)
        } else {
            router.newRootScreen(Screens.LoginScreen)
        }
    }

}
