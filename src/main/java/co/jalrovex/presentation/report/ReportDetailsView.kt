/*
 * Screen contract for report details: methods default to AddToEndSingleStrategy, but
 * openDocumentCreationActivity runs once and is not replayed to a newly attached view.
 */
package co.jalrovex.presentation.report

import co.jalrovex.presentation.models.ReportDetailsModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ReportDetailsView : MvpView {
    fun setData(details: ReportDetailsModel)
    fun showLoading(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDocumentCreationActivity(fileName: String)
    fun showOverlayProgress(show: Boolean)
}
