/*
 * Declares the service picker screen; the interface-wide AddToEndSingleStrategy makes Moxy keep
 * only the latest call of each method for replay.
 */
package co.jalrovex.presentation.passwordchange.service

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelectServiceInterface : MvpView {
    fun setData(items: List<String>)
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
    fun setSelectService(item: String?)
}
