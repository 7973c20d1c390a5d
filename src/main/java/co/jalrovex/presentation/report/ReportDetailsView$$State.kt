/*
 * Moxy view state for ReportDetailsView: each call becomes a command that is recorded in the
 * command queue and then sent to every attached view. With no view attached, the call only lands
 * in the queue, so a view that attaches later is replayed the kept commands according to each
 * command's strategy.
 */
package co.jalrovex.presentation.report

import co.jalrovex.presentation.models.ReportDetailsModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ReportDetailsView$$State` : MvpViewState<ReportDetailsView>(), ReportDetailsView {
    override fun setData(details: ReportDetailsModel) {
        val command = SetDataCommand(details)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setData(details) }

        // afterApply lets the strategy act after delivery and is skipped when there was no view.
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(show) }

        viewCommands.afterApply(command)
    }

    override fun openDocumentCreationActivity(fileName: String) {
        val command = OpenDocumentCreationActivityCommand(fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openDocumentCreationActivity(fileName) }

        viewCommands.afterApply(command)
    }

    override fun showOverlayProgress(show: Boolean) {
        val command = ShowOverlayProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOverlayProgress(show) }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag; for example, setData(A)
     * then setData(B) while detached replays only B.
     */
    inner class SetDataCommand(val details: ReportDetailsModel) :
        ViewCommand<ReportDetailsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportDetailsView) {
            view.setData(details)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<ReportDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportDetailsView) {
            view.showLoading(show)
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once it has been applied, so a later view does
     * not reopen the activity; if no view was attached, it waits and runs once.
     */
    inner class OpenDocumentCreationActivityCommand(val fileName: String) :
        ViewCommand<ReportDetailsView>(
            "openDocumentCreationActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ReportDetailsView) {
            view.openDocumentCreationActivity(fileName)
        }
    }

    inner class ShowOverlayProgressCommand(val show: Boolean) :
        ViewCommand<ReportDetailsView>("showOverlayProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportDetailsView) {
            view.showOverlayProgress(show)
        }
    }

}
