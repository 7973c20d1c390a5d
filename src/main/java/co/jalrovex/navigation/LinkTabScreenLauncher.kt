/*
 * Opens URLs in a Chrome Custom Tab from the activity that was attached most recently.
 * attachActivity must be called first: it holds the activity weakly and observes its lifecycle. On
 * ON_DESTROY the launcher unregisters and clears that reference. After that, launchLinkScreen
 * calls the fallback instead of opening the link, until another activity is attached.
 */
package co.jalrovex.navigation

import android.net.Uri

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.lang.ref.WeakReference

/**
 * Класс для запуска экрана открытия внешней ссылки
 */
class LinkTabScreenLauncher : LifecycleObserver {

    private var activityRef: WeakReference<AppCompatActivity>? = null

    fun attachActivity(activity: AppCompatActivity) {
        // Stops observing the previous activity; otherwise that activity's destruction would clear
        // the reference to the new one.
        this.activityRef?.get()?.lifecycle?.removeObserver(this)
        this.activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)
    }

    /**
     * Открывает ссылку в браузере через Chrome Custom Tab.
     *
     * @param url ссылка для открытия
     * @param toolbarColor (опционально) цвет тулбара браузера
     * @param fallback (опционально) callback, если активити недоступна
     */
    fun launchLinkScreen(
        url: String,
        @ColorInt toolbarColor: Int? = null,
        fallback: (() -> Unit)? = null
    ) {
        val activity = activityRef?.get()
        if (activity != null) {
            val builder = CustomTabsIntent.Builder()

            // Without a color, the tab keeps its default toolbar colors.
            if (toolbarColor != null) {
                val colorParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(toolbarColor)
                    .build()

                builder.setDefaultColorSchemeParams(colorParams)
            }

            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(activity, Uri.parse(url))
        } else {
            // When the activity is gone and no fallback is given, the call does nothing.
            fallback?.invoke()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyActivity() {
        this.activityRef?.get()?.lifecycle?.removeObserver(this)
        this.activityRef?.clear()
    }
}
