/*
 * Supplies the period filter presenter's view state: each getViewState call returns a new
 * PeriodFilterView$$State.
 */
package co.jalrovex.presentation.balancehistory.periodfilter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PeriodFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PeriodFilterView$$State`()

}
