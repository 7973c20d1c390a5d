/*
 * Flow container that starts on Screens.HomeScreen and can return to it on request.
 */
package co.jalrovex.ui.home

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.ui.BackToRootListener
import ru.terrakok.cicerone.android.support.SupportAppScreen

class HomeFlowFragment : FlowFragment(), BackToRootListener {
    companion object {
        fun newInstance() = HomeFlowFragment()
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.HomeScreen

    override fun goBackToRoot() {
        // backTo pops the stack down to the launch screen instead of pushing a new copy of it.
        router.backTo(getLaunchScreen())
    }
}
