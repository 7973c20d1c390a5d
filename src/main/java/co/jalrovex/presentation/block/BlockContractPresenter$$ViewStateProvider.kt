/*
 * Supplies the block contract presenter's view state: each getViewState call returns a new
 * BlockContractView$$State.
 */
package co.jalrovex.presentation.block

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BlockContractPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BlockContractView$$State`()
    }

}
