/*
 * Moxy view state for EditContactEmailView. Each method builds a command, lets its strategy update
 * the command queue through beforeApply, and forwards the call to every attached view. It then
 * calls afterApply so that one-shot commands can be dropped. A newly attached or recreated view
 * replays this queue, so the strategies decide which calls survive.
 */
package co.jalrovex.presentation.contractemails.edit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditContactEmailView$$State` : MvpViewState<EditContactEmailView>(), EditContactEmailView {
    override fun showLoading() {
        val showLoadingCommand = ShowLoadingCommand()
        viewCommands.beforeApply(showLoadingCommand)

        // Without a view the command is only queued, and it reaches the view on its next attach.
        if (hasNotView()) return

        views.forEach { it.showLoading() }
        viewCommands.afterApply(showLoadingCommand)

    }

    /**
     * showLoading, showForm and showError share the tag "email", so AddToEndSingleTagStrategy
     * keeps only the latest of the three. For example, showLoading followed by showForm leaves
     * just showForm to replay.
     */
    inner class ShowLoadingCommand :
        ViewCommand<EditContactEmailView>("email", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: EditContactEmailView) {
            view.showLoading()
        }
    }

    override fun showForm() {
        val showFormCommand = ShowFormCommand()
        viewCommands.beforeApply(showFormCommand)

        if (hasNotView()) return

        views.forEach { it.showForm() }
        viewCommands.afterApply(showFormCommand)

    }

    inner class ShowFormCommand :
        ViewCommand<EditContactEmailView>("email", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: EditContactEmailView) {
            view.showForm()
        }
    }

    override fun showError() {
        val showErrorCommand = ShowErrorCommand()
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) return

        views.forEach { it.showError() }
        viewCommands.afterApply(showErrorCommand)

    }

    inner class ShowErrorCommand :
        ViewCommand<EditContactEmailView>("email", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: EditContactEmailView) {
            view.showError()
        }
    }

    override fun setEmailInfo(email: String, comment: String) {
        val setEmailInfoCommand = SetEmailInfoCommand(email, comment)
        viewCommands.beforeApply(setEmailInfoCommand)

        if (hasNotView()) return

        views.forEach { it.setEmailInfo(email, comment) }
        viewCommands.afterApply(setEmailInfoCommand)

    }

    /**
     * OneExecutionStateStrategy delivers the prefill once. If no view is attached it waits in the
     * queue, and it is removed after its first apply, so it is not replayed on later attaches.
     */
    inner class SetEmailInfoCommand(val email: String, val comment: String) :
        ViewCommand<EditContactEmailView>(
            "setEmailInfo",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EditContactEmailView) {
            view.setEmailInfo(email, comment)
        }
    }

    override fun showOverlayProgress(show: Boolean) {
        val showOverlayProgressCommand = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(showOverlayProgressCommand)

        if (hasNotView()) return

        views.forEach { it.showOverlayProgress(show) }
        viewCommands.afterApply(showOverlayProgressCommand)

    }

    /**
     * Overlay progress is tracked apart from the tagged screen states, and only its latest true or
     * false value is kept.
     */
    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<EditContactEmailView>(
            "showOverlayProgress",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: EditContactEmailView) {
            view.showOverlayProgress(show)
        }
    }

    override fun showEmailError() {
        val showEmailErrorCommand = ShowEmailErrorCommand()
        viewCommands.beforeApply(showEmailErrorCommand)

        if (hasNotView()) return

        views.forEach { it.showEmailError() }
        viewCommands.afterApply(showEmailErrorCommand)

    }

    /**
     * Like SetEmailInfoCommand this command is one-shot, so the email error is not shown again
     * after the view is recreated.
     */
    inner class ShowEmailErrorCommand :
        ViewCommand<EditContactEmailView>(
            "showEmailError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EditContactEmailView) {
            view.showEmailError()
        }
    }

}
