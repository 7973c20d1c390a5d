/*
 * Moxy view state for the detailed translation screen: each view method wraps its arguments in a
 * command, lets the command queue record it, forwards the call to every attached view and then
 * lets the queue settle it. Commands queued while no view is attached are replayed by Moxy when a
 * view attaches, so the presenter can call the view state at any time. Every command but the
 * fullscreen dialog uses AddToEndSingleStrategy, keeping only the latest call per tag, while the
 * dialog command runs once.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.domain.entities.ArchiveUrlVariant
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

internal open class `TranslationDetailedView$$State`: MvpViewState<TranslationDetailedView>(), TranslationDetailedView {

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        // beforeApply must run before the hasNotView check so that the command is queued even when
        // no view is attached. The early return then leaves it for replay on attach.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setTitle(title) }

        // afterApply lets the strategy settle the command after it has run; under
        // AddToEndSingleStrategy it stays queued, so a view attached later still gets the latest
        // title.
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showLoading(show) }

        viewCommands.afterApply(command)
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showError(show) }

        viewCommands.afterApply(command)
    }

    override fun showData(translation: ArchiveUrlVariant) {
        val command = ShowDataCommand(translation)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showData(translation) }

        viewCommands.afterApply(command)
    }

    override fun showEmpty(show: Boolean) {
        val command = ShowEmptyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showEmpty(show) }

        viewCommands.afterApply(command)
    }

    override fun selectEvent(id: Long) {
        val command = SelectEventCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.selectEvent(id) }

        viewCommands.afterApply(command)
    }

    override fun showEventVideo(url: String) {
        val command = ShowEventVideoCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showEventVideo(url) }

        viewCommands.afterApply(command)
    }

    override fun showFullscreenDialog() {
        val command = ShowFullscreenDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showFullscreenDialog() }

        // Under OneExecutionStateStrategy, afterApply removes the command once the attached views
        // have run it, so the dialog is not shown again on reattach; with no view attached, the
        // early return keeps it queued until the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string is what AddToEndSingleStrategy compares, so a new SetTitleCommand replaces an
     * older queued one and replay sets the title only once.
     */
    open inner class SetTitleCommand(val title: String):
        ViewCommand<TranslationDetailedView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.setTitle(title)
        }
    }

    open inner class ShowLoadingCommand(val show: Boolean):
        ViewCommand<TranslationDetailedView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.showLoading(show)
        }
    }

    open inner class ShowErrorCommand(val show: Boolean):
        ViewCommand<TranslationDetailedView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.showError(show)
        }
    }

    /**
     * On reattach, replay hands the stored ArchiveUrlVariant to the new view as the latest
     * showData.
     */
    open inner class ShowDataCommand(val translation: ArchiveUrlVariant):
        ViewCommand<TranslationDetailedView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.showData(translation)
        }
    }

    open inner class ShowEmptyCommand(val show: Boolean):
        ViewCommand<TranslationDetailedView>("showEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.showEmpty(show)
        }
    }

    open inner class SelectEventCommand(val id: Long):
        ViewCommand<TranslationDetailedView>("selectEvent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.selectEvent(id)
        }
    }

    open inner class ShowEventVideoCommand(val url: String):
        ViewCommand<TranslationDetailedView>("showEventVideo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.showEventVideo(url)
        }
    }

    open inner class ShowFullscreenDialogCommand():
        ViewCommand<TranslationDetailedView>("showFullscreenDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TranslationDetailedView) {
            view.showFullscreenDialog()
        }
    }
}
