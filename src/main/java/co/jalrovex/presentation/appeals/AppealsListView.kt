/*
 * Declares the appeals list screen's view commands. By default they share the "appeals" tag, so
 * the list, loading and error states replace one another.
 */
package co.jalrovex.presentation.appeals

import co.jalrovex.presentation.models.appeals.AppealModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(tag = "appeals", value = AddToEndSingleTagStrategy::class)
interface AppealsListView : MvpView {

    fun showAppeals(appeals: List<AppealModel>)

    fun showLoading()

    fun showError()

    /**
     * Overrides the interface-level strategy so that progress stays independent of the list state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRefreshProgress(show: Boolean)
}
