/*
 * Hosts a TestFlowFragment in a minimal BaseActivity subclass. It checks that a flow opens its
 * launch screen and gives each screen a scope under its own. It also checks that back presses
 * leave inner screens first and then the flow and the app. Before building the activity, the test
 * opens "app_scope" and binds there a FlowRouter, its NavigatorHolder and an AppLauncher whose
 * coldStart makes FlowScreen the root. The flow only appears through those bindings. The @After
 * step resets Toothpick so the next test starts without the scope.
 */
package co.jalrovex.core.mvp.ui.global

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.core.mvp.ui.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowFragmentTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that it is in place for anything the base
            // class builds there.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /** A screen that leaves itself on back through the router of the flow it is in. */
    class LeafFragment : BaseFragment() {
        /**
         * The router is looked up in this screen's scope, whose parent is the flow's scope
         * (checked in the test). Exiting therefore acts on the flow's own stack.
         */
        override fun onBackPressed() {
            scope.getInstance(FlowRouter::class.java).exit()
        }
    }

    class TestFlowFragment : FlowFragment() {
        override fun getLaunchScreen(): SupportAppScreen = FirstScreen
    }

    object FlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = TestFlowFragment()
    }

    object FirstScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = LeafFragment()
    }

    object SecondScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = LeafFragment()
    }

    @After
    fun closeScopes() = Toothpick.reset()

    @Test
    fun flowOpensItsLaunchScreenAndBackLeavesScreensThenTheFlowThenTheApp() {
        val cicerone = Cicerone.create(FlowRouter(Router()))
        Toothpick.openScope("app_scope").installModules(object : Module() {
            init {
                bind(FlowRouter::class.java).toInstance(cicerone.router)
                bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)
                bind(AppLauncher::class.java).toInstance(object : AppLauncher {
                    override fun coldStart() = cicerone.router.newRootScreen(FlowScreen)
                })
            }
        })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        // The flow is the fragment in android.R.id.content, cast so that its scope, router and
        // child fragment manager can be read.
        fun flow() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as TestFlowFragment
        fun screens() = flow().childFragmentManager.fragments.filterIsInstance<LeafFragment>()
        // Runs the cold-start transactions, so the flow and its launch screen exist before the
        // first read.
        idle()

        val first = screens().single()
        // The launch screen's scope is opened as a child of the flow's scope.
        assertEquals(flow().scope, first.scope.parentScope)
        flow().router.navigateTo(SecondScreen)
        idle()
        assertTrue(screens().single() !== first)
        // navigateTo swaps in a new LeafFragment and adds one entry to the flow's child back
        // stack, not to the activity's.
        assertEquals(1, flow().childFragmentManager.backStackEntryCount)

        // The first back press pops the second screen, so the original launch screen instance is
        // shown again and the app keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf(first), screens())
        assertFalse(activity.isFinishing)

        // With only the launch screen left, exit leaves the flow, and since the flow is the root
        // this finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }
}
