/*
 * Gives Moxy a new PersonalCabinetPasswordChangeView$$State on each getViewState call, to hold and
 * replay commands for that view.
 */
package co.jalrovex.presentation.passwordchange.personalcabinet

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PersonalCabinetPasswordChangePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PersonalCabinetPasswordChangeView$$State`()
}
