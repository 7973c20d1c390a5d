package co.jalrovex.core.mvp.presentation

/**
 * Opens the first screen when the app starts without saved state.
 */
interface AppLauncher {
    fun coldStart()
}
