/*
 * Commands of the appeal screen. The default tag strategy makes messages, error and loading
 * replace one another, so a reattached view replays only the latest of them. The title is kept
 * separately, and clearing the input runs once.
 */
package co.jalrovex.presentation.appeal

import co.jalrovex.presentation.models.appeals.MessageModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "messages")
interface AppealView : MvpView {
    fun showMessages(messages: List<MessageModel>)

    fun showError()

    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearInput()
}
