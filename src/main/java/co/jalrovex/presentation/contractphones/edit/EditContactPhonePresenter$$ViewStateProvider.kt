/*
 * Hands Moxy a fresh `EditContactPhoneView$$State` to hold and replay view commands for this
 * presenter's views.
 */
package co.jalrovex.presentation.contractphones.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditContactPhonePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> = `EditContactPhoneView$$State`()
}
