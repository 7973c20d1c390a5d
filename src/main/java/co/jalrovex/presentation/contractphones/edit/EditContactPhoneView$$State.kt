/*
 * Mirrors every EditContactPhoneView method. Each method wraps its arguments in a command, lets
 * viewCommands queue it by that command's strategy, and then, if any view is attached, calls the
 * same method on all views before afterApply. When no view is attached, the queued command waits
 * and is replayed to the next view that attaches.
 */
package co.jalrovex.presentation.contractphones.edit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditContactPhoneView$$State` : MvpViewState<EditContactPhoneView>(), EditContactPhoneView {

    override fun showLoading() {
        val command = ShowLoadingCommand()

        // Queuing happens before the no-view check, so the command is kept even when no view is
        // there to receive it now.
        this.viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // receives it.
        if (this.hasNotView()) return

        this.views.forEach { view -> view.showLoading() }

        // For one-shot strategies this removes the command once the views have received it. Other
        // strategies leave it queued for views that attach later.
        this.viewCommands.afterApply(command)
    }

    override fun showForm() {
        val command = ShowFormCommand()

        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        this.views.forEach { view -> view.showForm() }

        this.viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()

        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        this.views.forEach { view -> view.showError() }

        this.viewCommands.afterApply(command)
    }

    override fun setPhoneInfo(phone: String, comment: String) {
        val command = SetPhoneInfoCommand(phone, comment)

        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        this.views.forEach { view -> view.setPhoneInfo(phone, comment) }

        this.viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)

        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        this.views.forEach { view -> view.showOverlayProgress(show) }

        this.viewCommands.afterApply(command)
    }

    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()

        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) return

        this.views.forEach { view -> view.showPhoneError() }

        this.viewCommands.afterApply(command)
    }

    /**
     * The three screen-state commands share the tag "phone", so queuing one removes any queued
     * command with that tag. For example, showLoading followed by showForm leaves only
     * ShowFormCommand.
     */
    inner class ShowLoadingCommand :
        ViewCommand<EditContactPhoneView>("phone", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: EditContactPhoneView) {
            view.showLoading()
        }
    }

    inner class ShowFormCommand :
        ViewCommand<EditContactPhoneView>("phone", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: EditContactPhoneView) {
            view.showForm()
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<EditContactPhoneView>("phone", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: EditContactPhoneView) {
            view.showError()
        }
    }

    /**
     * This command is applied once and then dropped, so the fields are filled a single time rather
     * than on every reattach.
     */
    inner class SetPhoneInfoCommand(val phone: String, val comment: String) :
        ViewCommand<EditContactPhoneView>("setPhoneInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditContactPhoneView) {
            view.setPhoneInfo(phone, comment)
        }
    }

    /**
     * Only the latest overlay command stays queued, so showOverlayProgress(true) followed by
     * showOverlayProgress(false) leaves just the false one for replay.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<EditContactPhoneView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EditContactPhoneView) {
            view.showOverlayProgress(show)
        }
    }

    inner class ShowPhoneErrorCommand :
        ViewCommand<EditContactPhoneView>("showPhoneError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditContactPhoneView) {
            view.showPhoneError()
        }
    }
}
