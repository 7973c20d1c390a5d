/*
 * Stands between the presenter and the attached PaymentView instances, so every call reaches all
 * current views and can be replayed to views that attach later. Each override wraps its arguments
 * in a command, lets the command queue apply that command's strategy, forwards the call to the
 * views, then calls afterApply. Commands tagged "contract" evict one another, so only the latest
 * of title, loading or error survives. The other commands replace earlier ones of their own type,
 * or, for the error messages, are delivered once.
 */
package co.jalrovex.presentation.payment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {

    override fun setSelectedContract(title: String) {
        val command = SetSelectedContractCommand(title)
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached and is replayed on the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays queued until some view
        // receives it.
        if (hasNotView()) return
        views.forEach { it.setSelectedContract(title) }

        // afterApply lets the strategy drop commands that must not be replayed, such as the
        // one-execution error messages.
        viewCommands.afterApply(command)
    }

    override fun showContractLoading() {
        val command = ShowContractLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showContractLoading() }

        viewCommands.afterApply(command)
    }

    override fun showContractError() {
        val command = ShowContractErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showContractError() }

        viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showOverlayProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showCustomerAddressError(message: String) {
        val command = ShowCustomerAddressErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showCustomerAddressError(message) }

        viewCommands.afterApply(command)
    }

    override fun showSumError(message: String) {
        val command = ShowSumErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showSumError(message) }

        viewCommands.afterApply(command)
    }

    override fun showMinSumSubtitle(text: String) {
        val command = ShowMinSumSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMinSumSubtitle(text) }

        viewCommands.afterApply(command)
    }

    override fun setPredefinedSumText(sumText: String) {
        val command = SetPredefinedSumTextCommand(sumText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setPredefinedSumText(sumText) }

        viewCommands.afterApply(command)
    }

    /**
     * The shared "contract" tag makes the selected-contract, loading and error commands evict each
     * other, so loading followed by data leaves only the title command to replay.
     */
    inner class SetSelectedContractCommand(val title: String) :
        ViewCommand<PaymentView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PaymentView) = view.setSelectedContract(title)
    }

    inner class ShowContractLoadingCommand :
        ViewCommand<PaymentView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PaymentView) = view.showContractLoading()
    }

    inner class ShowContractErrorCommand :
        ViewCommand<PaymentView>("contract", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PaymentView) = view.showContractError()
    }

    /**
     * Only the last overlay state is kept, so a view attaching after a request has finished
     * receives false rather than an old true.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<PaymentView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) = view.showOverlayProgress(show)
    }

    /**
     * Field errors are shown once and are not repeated when a view attaches again.
     */
    inner class ShowCustomerAddressErrorCommand(val message: String) :
        ViewCommand<PaymentView>("showCustomerAddressError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) = view.showCustomerAddressError(message)
    }

    inner class ShowSumErrorCommand(val message: String) :
        ViewCommand<PaymentView>("showSumError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) = view.showSumError(message)
    }

    inner class ShowMinSumSubtitleCommand(val text: String) :
        ViewCommand<PaymentView>("showMinSumSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) = view.showMinSumSubtitle(text)
    }

    inner class SetPredefinedSumTextCommand(val sumText: String) :
        ViewCommand<PaymentView>("setPredefinedSumText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) = view.setPredefinedSumText(sumText)
    }
}
