/*
 * Flow container for the limits section that opens on the limits history screen; newInstance
 * builds it without arguments.
 */
package co.jalrovex.ui.limits

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class LimitsFlowFragment : FlowFragment() {

    companion object {
        fun newInstance() = LimitsFlowFragment()
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.LimitsHistoryScreen
}
