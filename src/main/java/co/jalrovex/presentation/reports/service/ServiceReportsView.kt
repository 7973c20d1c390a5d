/*
 * Screen contract for the internet-service report list, where each call keeps only its latest
 * command.
 */
package co.jalrovex.presentation.reports.service

import co.jalrovex.domain.InternetServiceEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ServiceReportsView : MvpView {
    fun setData(services: List<InternetServiceEntity>)
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
}
