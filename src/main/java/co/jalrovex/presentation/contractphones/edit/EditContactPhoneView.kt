/*
 * Lists the commands the edit-phone presenter sends to its screen, and Moxy strategies decide
 * which of them survive for replay.
 */
package co.jalrovex.presentation.contractphones.edit

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation share the tag "phone", so loading, form and error replace
 * one another.
 */
@StateStrategyType(AddToEndSingleTagStrategy::class, tag = "phone")
interface EditContactPhoneView : MvpView {
    fun showLoading()

    fun showForm()

    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPhoneInfo(phone: String, comment: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneError()
}
