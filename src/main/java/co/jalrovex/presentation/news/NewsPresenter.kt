/*
 * Shows the selected news item: on first attach it pushes one value from the repository to the
 * view, and back press exits the flow.
 */
package co.jalrovex.presentation.news

import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.repository.NewsRepository

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class NewsPresenter @Inject constructor(
    private val router: FlowRouter,
    private val newsRepository: NewsRepository
) : BasePresenter<NewsView>() {

    override fun onFirstViewAttach() {
        // firstOrError ends after one value, and the empty error handler leaves the view without
        // news on failure.
        newsRepository.getNewsSelectedObservable().firstOrError()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(viewState::setNews) {}
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }
}
