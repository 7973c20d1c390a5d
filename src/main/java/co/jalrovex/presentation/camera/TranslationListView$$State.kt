/*
 * Records each call to TranslationListView as a command, forwards it to every attached view, and
 * keeps the commands Moxy needs to replay when a view attaches later. Each override follows the
 * same order: it builds the command, lets the command's strategy update the queue through
 * beforeApply, and returns early when no view is attached. Otherwise it calls each view and then
 * lets afterApply finish. The loader, error, translation and archive commands keep only their
 * latest instance in the queue, while the player-state and fullscreen-dialog commands run once and
 * are then dropped.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.domain.entities.TranslationEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TranslationListView$$State` : MvpViewState<TranslationListView>(), TranslationListView {

    override fun showLoader(state: Boolean) {
        val command = ShowLoaderCommand(state)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued and is
        // delivered once when a view attaches; for example, showFullscreenDialog called while
        // detached is shown on the next attach and then removed.
        if (hasNotView()) return
        views.forEach { it.showLoader(state) }
        viewCommands.afterApply(command)
    }

    override fun showErrorState(state: Boolean) {
        val command = ShowErrorStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorState(state) }
        viewCommands.afterApply(command)
    }

    override fun showTranslation(translation: TranslationEntity) {
        val command = ShowTranslationCommand(translation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTranslation(translation) }
        viewCommands.afterApply(command)
    }

    override fun showArchive(archive: List<TranslationArchiveListEntity>) {
        val command = ShowArchiveCommand(archive)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showArchive(archive) }
        viewCommands.afterApply(command)
    }

    override fun playerStateChanged(isPlaying: Boolean) {
        val command = PlayerStateChangedCommand(isPlaying)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.playerStateChanged(isPlaying) }
        viewCommands.afterApply(command)
    }

    override fun showFullscreenDialog() {
        val command = ShowFullscreenDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFullscreenDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on the class of this command, so a second showLoader call
     * replaces the first: after showLoader(true) and then showLoader(false), a reattached view
     * sees only false.
     */
    inner class ShowLoaderCommand(val state: Boolean) :
        ViewCommand<TranslationListView>(
            "showLoader",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TranslationListView) = view.showLoader(state)
    }

    inner class ShowErrorStateCommand(val state: Boolean) :
        ViewCommand<TranslationListView>(
            "showErrorState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TranslationListView) = view.showErrorState(state)
    }

    inner class ShowTranslationCommand(val translation: TranslationEntity) :
        ViewCommand<TranslationListView>(
            "showTranslation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TranslationListView) = view.showTranslation(translation)
    }

    inner class ShowArchiveCommand(val archive: List<TranslationArchiveListEntity>) :
        ViewCommand<TranslationListView>(
            "showArchive",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TranslationListView) = view.showArchive(archive)
    }

    /**
     * One-execution commands are removed by afterApply once they are delivered, so a view that
     * attaches later does not receive a stale player state.
     */
    inner class PlayerStateChangedCommand(val isPlaying: Boolean) :
        ViewCommand<TranslationListView>(
            "playerStateChanged",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TranslationListView) = view.playerStateChanged(isPlaying)
    }

    inner class ShowFullscreenDialogCommand :
        ViewCommand<TranslationListView>(
            "showFullscreenDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TranslationListView) = view.showFullscreenDialog()
    }
}
