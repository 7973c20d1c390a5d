/*
 * Singleton Cicerone screen whose getFragment returns the contract blocking fragment from its
 * factory.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.block.BlockContractFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object BlockContractScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = BlockContractFragment.newInstance()
}
