/*
 * News screen contract; AddToEndSingleStrategy keeps only the latest setNews for replay on
 * re-attach.
 */
package co.jalrovex.presentation.news

import co.jalrovex.domain.NewsEntity

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsView : MvpView {

    fun setNews(news: NewsEntity)
}
