/*
 * Declares the calls a traffic reports screen must handle: its filter controls, the shown date,
 * the traffic list, and its empty, progress and error states.
 */
package co.jalrovex.presentation.reports.traffic

import co.jalrovex.domain.TrafficEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Set on the whole interface, so every method defaults to AddToEndSingleStrategy and only its
 * latest call is replayed to a view that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TrafficReportsView : MvpView {

    fun showServicesFilter(services: List<String>, selected: String)

    fun showYearFilter(year: Int)

    fun showMonthFilter(year: Int, month: Int)

    fun showResetFilter(show: Boolean)

    fun setDate(date: String)

    fun showData(show: Boolean, traffics: List<TrafficEntity>)

    fun showEmptyView(show: Boolean)

    fun showEmptyProgress(show: Boolean)

    fun showRefreshProgress(show: Boolean)

    fun showPageProgress(show: Boolean)

    fun showEmptyError(show: Boolean)
}
