/*
 * Singleton Cicerone screen that supplies the camera list fragment, despite its single-camera
 * name.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.camera.CamerasListFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object CameraScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = CamerasListFragment.newInstance()
}
