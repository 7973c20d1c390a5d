/*
 * Cicerone screen that carries a selected date string, passed unchanged to the detailed
 * translation fragment's factory; screens with equal dates compare equal.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.camera.TranslationDetailedFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

data class TranslationDetailedScreen(
    private val selectedDate: String
) : SupportAppScreen() {

    override fun getFragment(): Fragment = TranslationDetailedFragment.newInstance(selectedDate)
}
