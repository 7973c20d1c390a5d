/*
 * Extends SupportAppNavigator so that a ForwardAdd command adds the next screen's fragment to the
 * container on top of the current one and puts that transaction on the back stack. It keeps its
 * own fragment manager and container id for this, and the two-argument constructor uses the
 * activity's support fragment manager.
 */
package co.jalrovex.core.mvp.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

open class ExtendedSupportAppNavigator : SupportAppNavigator {

    constructor(fa: FragmentActivity, fm: FragmentManager, containerId: Int)
            : super(fa, fm, containerId) {
        this.fm = fm
        this.containerId = containerId
    }

    constructor(fa: FragmentActivity, containerId: Int)
            : this(fa, fa.supportFragmentManager, containerId)

    private val fm: FragmentManager

    private val containerId: Int

    override fun applyCommand(command: Command) {
        super.applyCommand(command)

        when (command) {
            is ForwardAdd -> fragmentForwardAdd(command)
        }
    }

    private fun fragmentForwardAdd(command: ForwardAdd) {

        // The cast throws if a ForwardAdd carries a screen that is not a SupportAppScreen.
        val screen = command.screen as SupportAppScreen
        val nextFragment = createFragment(screen)
        val currentFragment = fm.findFragmentById(containerId)

        val fragmentTransaction = fm.beginTransaction()
        setupFragmentTransaction(
            command,
            currentFragment,
            nextFragment,
            fragmentTransaction
        )
        // The screen key is used as the back stack entry name.
        fragmentTransaction.add(containerId, nextFragment!!)
            .addToBackStack(screen.screenKey)
            .commit()

        // Re-syncs the navigator's local screen chain with the fragment back stack
        applyCommands(arrayOf())
    }
}
