/*
 * Supplies the matching view-state proxy for PasswordChangeVariantsPresenter when Moxy asks for
 * one.
 */
package co.jalrovex.presentation.passwordchange.variants

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PasswordChangeVariantsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PasswordChangeVariantsView$$State`()
}
