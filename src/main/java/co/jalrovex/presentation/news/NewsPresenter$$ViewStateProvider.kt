/*
 * Gives Moxy a new NewsView$$State on every getViewState call, to hold commands for NewsView.
 */
package co.jalrovex.presentation.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NewsView$$State`()
}
