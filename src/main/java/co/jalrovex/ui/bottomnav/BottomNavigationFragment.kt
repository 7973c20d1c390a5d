/*
 * Hosts a bottom navigation bar over a container of flow screens, keeping one child fragment shown
 * and hiding the others instead of replacing them. On the first view it adds the home flow. After
 * that, the selected menu item is worked out from whichever child is not hidden, and item
 * listeners are rewired so a tap calls swapFragments with the screen mapped from the item id. Ids
 * pushed by the injected controller go through the same listener, and window insets are forwarded
 * by hand to every child view.
 */
package co.jalrovex.ui.bottomnav

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import co.jalrovex.Screens
import co.jalrovex.addSystemBottomPadding
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.ui.global.BackPressListener
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.data.repository.BlockContractDataRepository
import co.jalrovex.di.module.NewsModule
import co.jalrovex.doOnApplyWindowInsets
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.repository.BlockContractRepository
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentBottomNavigationBinding
import co.jalrovex.presentation.BottomNavigationController
import co.jalrovex.presentation.bottomnav.BottomNavigationPresenter
import co.jalrovex.presentation.bottomnav.BottomNavigationView
import co.jalrovex.presentation.support.SupportFlowFragment
import co.jalrovex.ui.BackToRootListener
import co.jalrovex.ui.home.HomeFlowFragment
import co.jalrovex.ui.profile.ProfileFlowFragment
import co.jalrovex.ui.reports.ReportsFlowFragment
import co.jalrovex.updatePadding
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.max
import moxy.ktx.moxyPresenter
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

class BottomNavigationFragment : BaseViewBindingFragment<FragmentBottomNavigationBinding>(),
    BottomNavigationView {

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    @Inject
    lateinit var router: FlowRouter

    /**
     * Resolved from this fragment's scope, so installModules and the scope must be ready before
     * Moxy first reads the presenter.
     */
    private val presenter by moxyPresenter { scope.getInstance(BottomNavigationPresenter::class.java) }

    private var itemSelectionDisposable: Disposable? = null

    companion object {
        fun newInstance() = BottomNavigationFragment()
    }

    /**
     * Singleton bindings mean every lookup in this scope shares one controller and one repository
     * instance.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(BottomNavigationController::class.java).singleton()
                bind(BlockContractRepository::class.java).to(BlockContractDataRepository::class.java).singleton()
            }
        },
            NewsModule())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads bottomNavigationController; a later
        // call would hit an uninitialized lateinit.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        binding.bottomNavigation.addSystemBottomPadding()
        // After recreation the fragment manager restores the children itself, so only an empty
        // manager gets the initial home screen; otherwise home would be added twice.
        if (childFragmentManager.fragments.isEmpty()) {
            initScreens()
        }
        updateBottomNavigation()
        // onViewCreated can run again for a new view, and the old subscription still holds the
        // previous binding.
        itemSelectionDisposable?.dispose()
        // Setting selectedItemId fires the selected listener installed by updateBottomNavigation,
        // so an emitted id swaps screens just as a tap would.
        itemSelectionDisposable = bottomNavigationController.selectedItemObservable()
            .observeOnUi()
            .subscribe { binding.bottomNavigation.selectedItemId = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = this.binding
        // The bar pads itself for the system bottom inset, so the container only takes what the
        // bar's height does not cover. For example, an inset of 120 with a bar of 56 gives 64,
        // while an inset of 48 gives max(0, -8) = 0.
        binding.flBottomNavScreensContainer.doOnApplyWindowInsets { view, windowInsets, _ ->
            view.updatePadding(top = windowInsets.systemWindowInsetTop,
                bottom = max(0,
                    windowInsets.systemWindowInsetBottom - binding.bottomNavigation.measuredHeight))
            windowInsets
        }
        // Forward insets to every child screen, including hidden ones
        view?.doOnApplyWindowInsets { _, windowInsets, _ ->
            for (fragment in childFragmentManager.fragments) {
                fragment.view?.let { ViewCompat.dispatchApplyWindowInsets(it, windowInsets) }
            }
            windowInsets
        }
    }

    override fun onDestroyView() {
        // Stops the controller from writing to the bar once its view is going away.
        itemSelectionDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Exits the flow only when the visible child is not a BackPressListener, because a listener's
     * call returns a non-null Unit.
     */
    override fun onBackPressed() {
        (getCurrentFragment() as? BackPressListener)?.onBackPressed() ?: router.exit()
    }

    override fun setState(
            features: Map<String, FeatureState>
    ) {
        val binding = this.binding
        // Menu positions 0 to 4 are tied to these keys; a missing key sets a null title.
        binding.bottomNavigation.menu.getItem(0).title = features["home"]?.caption
        binding.bottomNavigation.menu.getItem(1).title = features["profile"]?.caption
        binding.bottomNavigation.menu.getItem(2).title = features["help"]?.caption
        binding.bottomNavigation.menu.getItem(3).title = features["reports"]?.caption
        binding.bottomNavigation.menu.getItem(4).title = features["settings"]?.caption
    }

    /**
     * Relies on swapFragments leaving at most one shown child; returns null when no children
     * exist.
     */
    private fun getCurrentFragment() = childFragmentManager.fragments
        .firstOrNull { !it.isHidden}

    private fun updateBottomNavigation() {
        val fragment = getCurrentFragment()
        // Any other fragment, including null, selects settings.
        val selectedIndex = when (fragment) {
            is HomeFlowFragment -> R.id.menu_main
            is ProfileFlowFragment -> R.id.menu_profile
            is ReportsFlowFragment -> R.id.menu_reports
            is SupportFlowFragment -> R.id.menu_support
            else -> R.id.menu_settings
        }

        val binding = this.binding

        // Detach listeners so restoring the selection doesn't trigger a swap
        binding.bottomNavigation.setOnNavigationItemSelectedListener(null)
        binding.bottomNavigation.setOnNavigationItemReselectedListener(null)
        binding.bottomNavigation.selectedItemId = selectedIndex
        binding.bottomNavigation.setOnNavigationItemSelectedListener {

            swapFragments(getScreenByItemId(it.itemId))
            true
        }
        // Tapping the current tab asks that flow to return to its root, if it supports it.
        binding.bottomNavigation.setOnNavigationItemReselectedListener {
            (getCurrentFragment() as? BackToRootListener)?.goBackToRoot()
        }
    }

    private fun swapFragments(screen: SupportAppScreen) {
        val fragmentManager = childFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(screen.screenKey)

        // The requested screen is already the shown one, so nothing changes.
        if (getCurrentFragment() != null && existingFragment != null && getCurrentFragment() == existingFragment) {
            return
        }

        val ft = fragmentManager.beginTransaction()
        // On a first visit the fragment is created and tagged with the screen key so later lookups
        // find it. A newly added fragment is visible without a show call.
        if (existingFragment == null) {
            ft.add(co.jalrovex.iks.R.id.flBottomNavScreensContainer,
                requireNotNull(screen.fragment),
                screen.screenKey)
        }
        // Read before the commit, so this is still the previously visible child.
        if (getCurrentFragment() != null) {
            ft.hide(getCurrentFragment()!!)
        }
        if (existingFragment != null) {
            ft.show(existingFragment)
        }
        // Commits synchronously so getCurrentFragment sees the new state at once.
        ft.commitNow()
    }

    /**
     * Mirrors the mapping in updateBottomNavigation; any unknown id falls back to settings.
     */
    private fun getScreenByItemId(itemId: Int): SupportAppScreen = when (itemId) {
        co.jalrovex.iks.R.id.menu_main -> Screens.HomeFlowScreen
        co.jalrovex.iks.R.id.menu_profile -> Screens.ProfileFlowScreen
        co.jalrovex.iks.R.id.menu_reports -> Screens.ReportsFlowScreen
        co.jalrovex.iks.R.id.menu_support -> Screens.SupportFlowScreen
        else -> Screens.SettingsFlowScreen
    }

    private fun initScreens() =
            swapFragments(Screens.HomeFlowScreen)

}
