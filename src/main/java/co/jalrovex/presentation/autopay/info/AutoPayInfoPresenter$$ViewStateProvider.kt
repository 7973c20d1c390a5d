/*
 * Supplies Moxy with a fresh AutoPayInfoView$$State instance, the command-replaying view state for
 * AutoPayInfoPresenter.
 */
package co.jalrovex.presentation.autopay.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AutoPayInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = `AutoPayInfoView$$State`()
}
