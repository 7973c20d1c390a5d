/*
 * Relays home-view calls to every attached view and keeps a queue of commands that is replayed to
 * views attaching later. Each method builds a command from its arguments and hands it to the queue
 * before delivery. It returns early, with the command still queued, when no view is attached;
 * otherwise it calls every view and then signals the queue. Dashboard commands share the tag
 * 'dashboard' and contract commands the tag 'contract' under AddToEndSingleTagStrategy, so each
 * group replays only its latest state; all other commands use AddToEndSingleStrategy.
 */
package co.jalrovex.presentation.home

import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.presentation.DesignFeatureState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Acts both as the view on the calling side and as the holder of the replay queue in viewCommands.
 */
class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {
    override fun setState(state: DesignFeatureState) {
        val command = SetStateCommand(state)
        // Queuing before checking for views is what lets a setState made while detached reach the
        // view once it attaches.
        viewCommands.beforeApply(command)

        // Without a view the call ends here, and the queued command is delivered later when a view
        // attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setState(state = state)
        }

        // Called only after every view has run the command, so the strategy sees it as applied.
        viewCommands.afterApply(command)
    }

    override fun showNews(show: Boolean) {
        val command = ShowNewsCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNews(show = show)
        }

        viewCommands.afterApply(command)
    }

    override fun setNewsTitle(title: String) {
        val command = SetNewsTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setNewsTitle(title = title)
        }

        viewCommands.afterApply(command)
    }

    override fun setScreenInfo(dashboard: DashboardEntity, news: List<NewsEntity>) {
        // Queued under the 'dashboard' tag, this drops any earlier loading, error or data command
        // still waiting; for example, loading then data leaves only data to replay.
        val command = SetScreenInfoCommand(dashboard, news)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setScreenInfo(dashboard = dashboard, news = news)
        }

        viewCommands.afterApply(command)
    }

    override fun showInfoLoading() {
        // A loading command queued after data replaces it, so a view attaching mid-reload sees the
        // loader rather than old data.
        val command = ShowInfoLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showInfoLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showInfoError() {
        // Replaces the queued dashboard command too, so after a failed load only the error is
        // replayed.
        val command = ShowInfoErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showInfoError()
        }

        viewCommands.afterApply(command)
    }

    override fun setSelectedContract(contract: ContractEntity) {
        // Uses the 'contract' tag, which is independent of 'dashboard': for example, queuing data,
        // then contract loading, then contract error replays data plus the contract error.
        val command = SetSelectedContractCommand(contract)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSelectedContract(contract = contract)
        }

        viewCommands.afterApply(command)
    }

    override fun setContractLoading() {
        val command = SetContractLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setContractLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun setContractError() {
        val command = SetContractErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setContractError()
        }

        viewCommands.afterApply(command)
    }

    override fun showLimitsInfo(show: Boolean, info: LimitInfoEntity?) {
        // info may be null and is stored as given, so replay passes the same null on.
        val command = ShowLimitsInfoCommand(show, info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLimitsInfo(show = show, info = info)
        }

        viewCommands.afterApply(command)
    }

    override fun showPaymentTypeDialog(cardFeature: FeatureState.Home?, autoPayFeature: FeatureState.Settings?) {
        val command = ShowPaymentTypeDialogCommand(cardFeature, autoPayFeature)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPaymentTypeDialog(cardFeature = cardFeature, autoPayFeature = autoPayFeature)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply re-runs the matching view method with the stored arguments; the queue
     * calls it when replaying to a newly attached view.
     */
    inner class SetStateCommand(val state: DesignFeatureState) : ViewCommand<HomeView>(
            "setState",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.setState(state = state)
        }
    }

    inner class ShowNewsCommand(val show: Boolean) : ViewCommand<HomeView>(
            "showNews",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.showNews(show = show)
        }
    }

    inner class SetNewsTitleCommand(val title: String) : ViewCommand<HomeView>(
            "setNewsTitle",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.setNewsTitle(title = title)
        }
    }

    /**
     * The tag here is 'dashboard' rather than the method name, which is what groups this command
     * with the loading and error ones.
     */
    inner class SetScreenInfoCommand(val dashboard: DashboardEntity, val news: List<NewsEntity>) :
            ViewCommand<HomeView>(
                    "dashboard",
                    AddToEndSingleTagStrategy::class.java
            ) {
        override fun apply(view: HomeView) {
            view.setScreenInfo(dashboard = dashboard, news = news)
        }
    }

    inner class ShowInfoLoadingCommand :
            ViewCommand<HomeView>(
                    "dashboard",
                    AddToEndSingleTagStrategy::class.java
            ) {
        override fun apply(view: HomeView) {
            view.showInfoLoading()
        }
    }

    inner class ShowInfoErrorCommand :
            ViewCommand<HomeView>(
                    "dashboard",
                    AddToEndSingleTagStrategy::class.java
            ) {
        override fun apply(view: HomeView) {
            view.showInfoError()
        }
    }

    inner class SetSelectedContractCommand(val contract: ContractEntity) : ViewCommand<HomeView>(
            "contract",
            AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.setSelectedContract(contract = contract)
        }
    }

    /**
     * Shares the 'contract' tag with the selected-contract and error commands, so at most one of
     * the three stays queued.
     */
    inner class SetContractLoadingCommand : ViewCommand<HomeView>(
            "contract",
            AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.setContractLoading()
        }
    }

    inner class SetContractErrorCommand : ViewCommand<HomeView>(
            "contract",
            AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.setContractError()
        }
    }

    /**
     * Tagged by method name under AddToEndSingle, so only the latest show/info pair is replayed.
     */
    inner class ShowLimitsInfoCommand(val show: Boolean, val info: LimitInfoEntity?) : ViewCommand<HomeView>(
            "showLimitsInfo",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.showLimitsInfo(show = show, info = info)
        }
    }

    /**
     * Both features are nullable and replayed as given; a newer dialog call replaces this one in
     * the queue.
     */
    inner class ShowPaymentTypeDialogCommand(
            val cardFeature: FeatureState.Home?,
            val autoPayFeature: FeatureState.Settings?
    ) : ViewCommand<HomeView>(
            "showPaymentTypeDialog",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeView) {
            view.showPaymentTypeDialog(cardFeature = cardFeature, autoPayFeature = autoPayFeature)
        }
    }
}
