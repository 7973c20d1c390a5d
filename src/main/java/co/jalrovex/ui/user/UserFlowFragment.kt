/*
 * Acts as the root navigation flow for the signed-in part of the app. It opens on the splash
 * screen and installs repository and interactor bindings into its dependency scope, so child
 * screens resolve one shared instance of each. It also sets fade animations for two transitions:
 * the first appearance of the splash screen, and the move from splash to bottom navigation. On
 * request, it asks for the notification permission when the OS requires it at runtime.
 */
package co.jalrovex.ui.user

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.data.repository.AutoPayDataRepository
import co.jalrovex.data.repository.BalanceDataRepository
import co.jalrovex.data.repository.ContractDataRepository
import co.jalrovex.data.repository.DashboardDataRepository
import co.jalrovex.data.repository.LimitsDataRepository
import co.jalrovex.data.repository.ProfileDataRepository
import co.jalrovex.data.repository.TariffHistoryDataRepository
import co.jalrovex.domain.interactor.LimitsInteractor
import co.jalrovex.domain.repository.AutoPayRepository
import co.jalrovex.domain.repository.BalanceRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.LimitsRepository
import co.jalrovex.domain.repository.ProfileRepository
import co.jalrovex.domain.repository.TariffHistoryRepository
import co.jalrovex.presentation.user.UserFlowPresenter
import co.jalrovex.presentation.user.UserFlowView
import co.jalrovex.ui.bottomnav.BottomNavigationFragment
import co.jalrovex.ui.splash.SplashFragment

import moxy.ktx.moxyPresenter

import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

import toothpick.Scope
import toothpick.config.Module

class UserFlowFragment : FlowFragment(), UserFlowView {

    /**
     * The presenter is resolved from this flow's scope, so it sees the bindings installed below.
     */
    private val presenter by moxyPresenter { scope.getInstance(UserFlowPresenter::class.java) }

    companion object {
        fun newInstance() = UserFlowFragment()
    }

    override fun installModules(scope: Scope) {
        // The parent's modules are installed first, and this flow's bindings are added on top.
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    // In Toothpick, singleton() keeps one instance per scope, so every screen
                    // under this flow shares the same repository objects.
                    bind(ContractRepository::class.java).to(ContractDataRepository::class.java).singleton()
                    bind(ProfileRepository::class.java).to(ProfileDataRepository::class.java).singleton()
                    bind(BalanceRepository::class.java).to(BalanceDataRepository::class.java).singleton()
                    bind(LimitsRepository::class.java).to(LimitsDataRepository::class.java).singleton()
                    bind(DashboardRepository::class.java).to(DashboardDataRepository::class.java).singleton()
                    bind(TariffHistoryRepository::class.java).to(TariffHistoryDataRepository::class.java).singleton()
                    bind(AutoPayRepository::class.java).to(AutoPayDataRepository::class.java).singleton()
                    // The interactor is bound to its own class, so it is injected as a concrete
                    // type with a single instance in this scope.
                    bind(LimitsInteractor::class.java).singleton()
                }
            }
        )
    }

    override fun getLaunchScreen(): SupportAppScreen = Screens.SplashScreen

    public override fun setupTransaction(
        command: Command?,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
        // With no current fragment, this is the very first screen. The splash fades in and, since
        // nothing is leaving, the exit animation is 0.
        if (currentFragment == null && nextFragment is SplashFragment) {
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, 0)
        } else if (currentFragment is SplashFragment && nextFragment is BottomNavigationFragment) {
            // Leaving splash for the main navigation cross-fades the two. Any other transition
            // gets no custom animation here.
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun requestNotificationPermissionIfNeeded() {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission. At or above it, the method
        // returns early if the permission is already granted.
        if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Calling the fragment's own requestPermissions sends the result to this fragment with
        // request code 0.
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }
}
