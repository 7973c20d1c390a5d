/*
 * Declares the autopay info screen's view commands; by default they share the "autopay" tag so
 * only the newest content state is kept, while overlay progress keeps its own latest value.
 */
package co.jalrovex.presentation.autopay.info

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(tag = "autopay", value = AddToEndSingleTagStrategy::class)
interface AutoPayInfoView : MvpView {

    fun showAutoPayInfo(sum: String, period: String)

    fun showLoading()

    fun showError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)
}
