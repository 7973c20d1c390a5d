/*
 * Singleton Cicerone screen that supplies the appeals list fragment through its newInstance
 * factory.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.appeals.AppealsListFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object AppealsListScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = AppealsListFragment.newInstance()
}
