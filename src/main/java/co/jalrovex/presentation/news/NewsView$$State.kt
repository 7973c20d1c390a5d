/*
 * Records each setNews call as a Moxy command, forwarding it to attached views and keeping it for
 * views attached later.
 */
package co.jalrovex.presentation.news

import co.jalrovex.domain.NewsEntity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {

    override fun setNews(news: NewsEntity) {
        val command = SetNewsCommand(news)

        // The command is stored before the hasNotView check, so news sent while no view is
        // attached is still replayed on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setNews(news) }

        viewCommands.afterApply(command)
    }

    open inner class SetNewsCommand(
        @JvmField val news: NewsEntity
    ) : ViewCommand<NewsView>("setNews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.setNews(news)
        }
    }
}
