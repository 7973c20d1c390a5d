/*
 * Drives a FlowRouter, wrapped in a Cicerone instance, into ExtendedSupportAppNavigator on a bare
 * FragmentActivity. After each command it checks which screens are added and how deep the back
 * stack is. Each screen object builds a NamedFragment whose arguments carry its name, and shown()
 * reads those names back in the order the fragment manager holds them.
 */
package co.jalrovex.core.mvp.navigation

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowRouterNavigationTest {

    class NamedFragment : Fragment()

    object ScreenA : SupportAppScreen() {
        override fun getFragment(): Fragment = named("A")
    }

    object ScreenB : SupportAppScreen() {
        override fun getFragment(): Fragment = named("B")
    }

    object ScreenC : SupportAppScreen() {
        override fun getFragment(): Fragment = named("C")
    }

    @Test
    fun flowRouterDrivesTheFragmentManagerThroughTheAppNavigator() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val cicerone = Cicerone.create(FlowRouter(Router()))
        val router = cicerone.router
        // Idles the main looper before reading, so fragment transactions the navigator committed
        // have run and only added fragments are listed.
        fun shown(): List<String?> {
            shadowOf(Looper.getMainLooper()).idle()
            return fm.fragments.filter { it.isAdded }.map { it.requireArguments().getString(NAME) }
        }

        // Commands given before a navigator is set wait for it.
        router.newRootScreen(ScreenA)
        // Setting the navigator replays the queued newRootScreen, so A is already shown at the
        // first check.
        cicerone.navigatorHolder.setNavigator(ExtendedSupportAppNavigator(activity, android.R.id.content))
        assertEquals(listOf("A"), shown())

        router.navigateTo(ScreenB)
        assertEquals(listOf("B"), shown())
        router.add(ScreenC)
        // add puts C on top of B without removing it, so both stay added.
        assertEquals(listOf("B", "C"), shown())
        router.exit()
        // exit pops only the top screen that add pushed.
        assertEquals(listOf("B"), shown())

        router.navigateTo(ScreenC)
        // backTo pops to the B entry already on the stack, dropping C.
        router.backTo(ScreenB)
        assertEquals(listOf("B"), shown())
        // A is the root and has no stack entry, so going back to it empties the back stack.
        router.backTo(ScreenA)
        assertEquals(listOf("A"), shown())
        assertEquals(0, fm.backStackEntryCount)

        router.navigateTo(ScreenB)
        // newRootScreen clears the B entry and replaces the root, leaving zero entries again.
        router.newRootScreen(ScreenC)
        assertEquals(listOf("C"), shown())
        assertEquals(0, fm.backStackEntryCount)

        assertFalse(activity.isFinishing)
        // exit with nothing on the stack finishes the activity; shown() only idles the looper
        // before the check.
        router.exit()
        shown()
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val NAME = "name"

        fun named(name: String) = NamedFragment().apply { arguments = bundleOf(NAME to name) }
    }
}
