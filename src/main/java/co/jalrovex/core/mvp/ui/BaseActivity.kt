package co.jalrovex.core.mvp.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import co.jalrovex.core.mvp.navigation.ExtendedSupportAppNavigator
import co.jalrovex.core.mvp.presentation.AppLauncher
import co.jalrovex.core.mvp.ui.global.BackPressListener
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.terrakok.cicerone.NavigatorHolder
import toothpick.Toothpick

/**
 * Activity base: the app's screens live in the content view and are driven by the app router's
 * navigator while the activity is resumed. A start without saved state opens the first screen.
 */
abstract class BaseActivity : MvpAppCompatActivity() {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var appLauncher: AppLauncher

    private val navigator by lazy {
        ExtendedSupportAppNavigator(this, supportFragmentManager, android.R.id.content)
    }

    /** The visible screen handles back; without one that does, back does what it would by default. */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val current = supportFragmentManager.findFragmentById(android.R.id.content)
            if (current is BackPressListener) {
                current.onBackPressed()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Toothpick.inject(this, Toothpick.openScope(APP_SCOPE))
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        if (savedInstanceState == null) {
            appLauncher.coldStart()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private companion object {
        const val APP_SCOPE = "app_scope"
    }
}
