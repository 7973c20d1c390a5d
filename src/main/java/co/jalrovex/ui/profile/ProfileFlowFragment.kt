/*
 * Hosts the profile navigation flow, starting on the contract screen and able to unwind back to
 * it.
 */
package co.jalrovex.ui.profile

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.ui.BackToRootListener
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ProfileFlowFragment : FlowFragment(), BackToRootListener {

    override fun getLaunchScreen(): SupportAppScreen = Screens.ContractScreen

    override fun goBackToRoot() {
        // Pops this flow's stack back to its launch screen, the contract screen.
        router.backTo(launchScreen)
    }

    companion object {
        fun newInstance(): ProfileFlowFragment = ProfileFlowFragment()
    }
}
