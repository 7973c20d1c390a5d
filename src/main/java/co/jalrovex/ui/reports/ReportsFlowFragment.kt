/*
 * Acts as the flow container for the reports section, opening Screens.ReportsScreen as its root.
 * It forwards window insets to each child fragment's view and provides one CallReportInteractor
 * for the flow's scope. goBackToRoot pops the navigation stack back to that launch screen.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import androidx.core.view.ViewCompat
import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.doOnApplyWindowInsets
import co.jalrovex.domain.interactor.CallReportInteractor
import co.jalrovex.ui.BackToRootListener
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class ReportsFlowFragment : FlowFragment(), BackToRootListener {

    companion object {
        fun newInstance() = ReportsFlowFragment()
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.ReportsScreen

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a view there is nothing to attach the inset listener to, so the step is skipped.
        val baseContainer = view ?: return

        baseContainer.doOnApplyWindowInsets { _, insets, _ ->
            childFragmentManager.fragments.forEach {
                // Children without a view yet are skipped; the insets are returned unconsumed.
                it.view?.let { fragmentView -> ViewCompat.dispatchApplyWindowInsets(fragmentView, insets) }
            }
            insets
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    // Singleton in this scope, so every screen of the flow shares one instance.
                    bind(CallReportInteractor::class.java).singleton()
                }
            }
        )
    }

    override fun goBackToRoot() {
        router.backTo(launchScreen)
    }
}
