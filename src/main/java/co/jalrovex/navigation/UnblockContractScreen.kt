/*
 * Singleton Cicerone screen that supplies the contract unblocking fragment through its newInstance
 * factory.
 */
package co.jalrovex.navigation

import androidx.fragment.app.Fragment

import co.jalrovex.ui.block.UnblockContractFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object UnblockContractScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = UnblockContractFragment.newInstance()
}
