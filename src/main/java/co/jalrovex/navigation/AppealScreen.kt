/*
 * Cicerone screen that opens the fragment for one appeal by its id; equal ids give equal screens.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.appeal.AppealFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

data class AppealScreen(
    private val appealId: Int
) : SupportAppScreen() {

    override fun getFragment(): Fragment = AppealFragment.newInstance(appealId)
}
