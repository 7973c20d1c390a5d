/*
 * Supplies Moxy with a fresh EditContactEmailView$$State that holds EditContactEmailPresenter's
 * command queue.
 */
package co.jalrovex.presentation.contractemails.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditContactEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditContactEmailView$$State`()
}
