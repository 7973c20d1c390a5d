/*
 * Gives Moxy a new CallView$$State instance on every getViewState call.
 */
package co.jalrovex.presentation.call

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CallPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {

        return `CallView$$State`()
    }
}
