/*
 * Declares what the payment form can display, and each method's strategy annotation decides how
 * that call is kept for views attaching later.
 */
package co.jalrovex.presentation.payment

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaymentView : MvpView {

    /**
     * These three methods share the "contract" tag, so the contract area ends up showing whichever
     * of title, loading or error came last.
     */
    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun setSelectedContract(title: String)

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun showContractLoading()

    @StateStrategyType(tag = "contract", value = AddToEndSingleTagStrategy::class)
    fun showContractError()

    /**
     * Only the latest overlay state is retained.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOverlayProgress(show: Boolean)

    /**
     * The message is shown once and then dropped from the replay queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCustomerAddressError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSumError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMinSumSubtitle(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPredefinedSumText(sumText: String)
}
