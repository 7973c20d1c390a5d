/*
 * Singleton Cicerone screen that yields the camera pager fragment when the router navigates to it.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.camera.CameraPagerFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object CameraPagerScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = CameraPagerFragment.newInstance()
}
