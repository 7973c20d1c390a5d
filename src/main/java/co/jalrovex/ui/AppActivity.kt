/*
 * Sets the theme and edge-to-edge system bars, sends payment deep links to AppPresenter and ties
 * launchers and system messages to the activity lifecycle. Both launchers attach on every
 * onResume. The message subscription starts in onResumeFragments and is disposed in onPause, so
 * messages reach this activity only while it is in the foreground.
 */
package co.jalrovex.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

import co.jalrovex.core.mvp.ui.BaseActivity
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.iks.R
import co.jalrovex.navigation.LinkTabScreenLauncher
import co.jalrovex.presentation.CarrotQuestLauncher
import co.jalrovex.presentation.app.AppPresenter
import co.jalrovex.presentation.app.AppView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import toothpick.Toothpick

class AppActivity : BaseActivity(), AppView {
    /**
     * The moxy delegate creates the presenter once from the app_scope Toothpick scope and keeps it
     * across configuration changes.
     */
    private val presenter by moxyPresenter {
        Toothpick.openScope("app_scope").getInstance(AppPresenter::class.java)
    }

    @Inject
    lateinit var messageNotifier: SystemMessageNotifier

    private var notifierDisposable: CompositeDisposable? = null

    private val chromeTabsLauncher by lazy {
        Toothpick.openScope("app_scope").getInstance(LinkTabScreenLauncher::class.java)
    }

    @Inject
    lateinit var carrotQuestLauncher: CarrotQuestLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so it applies to everything inflated
        // afterwards.
        setTheme(R.style.AppTheme)
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        super.onCreate(savedInstanceState)
        // Intents replayed from the recents list or on recreation are skipped, so a payment link
        // is not handled a second time.
        intent
            ?.takeIf { savedInstanceState == null }
            ?.takeUnless { intent -> launchedFromRecent(intent) }
            ?.let { intent -> handleIntent(intent) }
    }

    override fun onResume() {
        super.onResume()
        // Attaching again on every resume keeps each launcher pointed at the current activity
        // instance after recreation.
        carrotQuestLauncher.attachActivity(this)
        chromeTabsLauncher.attachActivity(this)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        subscribeToSystemMessages()
    }

    override fun onPause() {
        unsubscribeFromSystemMessages()
        super.onPause()
    }

    /**
     * Intents delivered to a running activity are handled directly, without the recents or
     * recreation checks done in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun subscribeToSystemMessages() {
        val mainThreadScheduler = AndroidSchedulers.mainThread()
        // Each call replaces the previous container; onPause has already disposed it, so only one
        // subscription is live at a time.
        notifierDisposable = CompositeDisposable(
            messageNotifier.subscribe(mainThreadScheduler, this)
        )
    }

    private fun unsubscribeFromSystemMessages() {
        notifierDisposable?.dispose()
    }

    private fun launchedFromRecent(intent: Intent?): Boolean {
        // Infix and binds tighter than !=, so this masks flags first and is true only when the
        // launched-from-history bit is set.
        return intent != null && intent.flags and
            Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
    }

    private fun handleIntent(intent: Intent) {
        intent.data?.let {
            if (it.toString().startsWith("iks://payment.")) {
                presenter.onPaymentCompleted(it.toString())
            }
        }
    }

}
