package co.jalrovex.core.mvp.ui.global

/**
 * A screen that handles the system back press itself.
 */
interface BackPressListener {
    fun onBackPressed()
}
