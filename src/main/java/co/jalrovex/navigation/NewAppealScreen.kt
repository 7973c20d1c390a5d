/*
 * Singleton Cicerone screen that hands the router the fragment for creating a new appeal.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.appeal.NewAppealFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object NewAppealScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = NewAppealFragment.newInstance()
}
