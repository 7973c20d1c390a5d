/*
 * Paginator is a state machine that turns restart, refresh and loadNewPage calls into requests
 * from requestFactory and into show/hide calls on the ViewController. The state field decides both
 * which calls are allowed and how a result or error is applied; one Disposable holds the running
 * request, and it is disposed before each new one. currentData accumulates pages, and a copy is
 * passed to showData each time.
 */
package co.jalrovex.core.mvp.presentation

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Loads a list page by page (pages count from 1) and tells the view what to show. A page that
 * comes back empty means every page has been loaded.
 */
class Paginator<T>(
    private val requestFactory: (page: Int) -> Single<List<T>>,
    private val viewController: ViewController<T>
) {

    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean)
        fun showEmptyError(show: Boolean, error: Throwable? = null)
        fun showEmptyView(show: Boolean)
        fun showData(show: Boolean, data: List<T> = emptyList())
        fun showErrorMessage(error: Throwable)
        fun showRefreshProgress(show: Boolean)
        fun showPageProgress(show: Boolean)
    }

    /**
     * EMPTY_* states have nothing shown; DATA, PAGE_PROGRESS and ALL_DATA have a list on screen;
     * REFRESH reloads over a shown list; RELEASED ignores everything.
     */
    private enum class State {
        EMPTY, EMPTY_PROGRESS, EMPTY_ERROR, EMPTY_DATA, DATA, REFRESH, PAGE_PROGRESS, ALL_DATA, RELEASED
    }

    private var state = State.EMPTY
    /**
     * Last page whose items are in currentData; 0 before any page loads.
     */
    private var currentPage = 0
    private val currentData = mutableListOf<T>()
    private var disposable: Disposable? = null

    /** Drops what is shown and loads the first page again with the full-screen progress. */
    fun restart() {
        // After release only release itself has an effect: refresh and loadNewPage fail their
        // state checks, and results are ignored.
        if (state == State.RELEASED) return
        disposable?.dispose()
        currentData.clear()
        currentPage = 0
        hideAll()
        state = State.EMPTY_PROGRESS
        viewController.showEmptyProgress(true)
        loadPage(FIRST_PAGE)
    }

    /** Loads the first page again; the data shown stays until it arrives. */
    fun refresh() {
        when (state) {
            State.EMPTY, State.EMPTY_ERROR, State.EMPTY_DATA -> {
                hideAll()
                state = State.EMPTY_PROGRESS
                viewController.showEmptyProgress(true)
            }
            // Refresh may interrupt a page load: its progress is hidden and its request disposed
            // below, so only page 1 arrives.
            State.DATA, State.PAGE_PROGRESS, State.ALL_DATA -> {
                viewController.showPageProgress(false)
                state = State.REFRESH
                viewController.showRefreshProgress(true)
            }
            else -> return
        }
        // Disposing first means a stale response cannot land in the new state.
        disposable?.dispose()
        loadPage(FIRST_PAGE)
    }

    /** Loads the page after the last one loaded, unless a load is running or all are loaded. */
    fun loadNewPage() {
        // Only DATA allows paging, so repeated scroll triggers during a load, or after ALL_DATA,
        // are no-ops.
        if (state != State.DATA) return
        state = State.PAGE_PROGRESS
        viewController.showPageProgress(true)
        disposable?.dispose()
        loadPage(currentPage + 1)
    }

    /** Stops any load; the paginator does nothing afterwards. */
    fun release() {
        state = State.RELEASED
        disposable?.dispose()
    }

    private fun loadPage(page: Int) {
        // No scheduler is applied here; callbacks run on whatever thread the Single from
        // requestFactory emits on.
        disposable = requestFactory(page).subscribe(
            { data -> onPageLoaded(page, data) },
            { error -> onPageError(error) }
        )
    }

    private fun onPageLoaded(page: Int, data: List<T>) {
        when (state) {
            // A first-page result replaces everything, so a refresh drops old pages: with pages
            // 1–3 shown, refreshing leaves only the new page 1 and currentPage 1.
            State.EMPTY_PROGRESS, State.REFRESH -> {
                viewController.showEmptyProgress(false)
                viewController.showRefreshProgress(false)
                currentData.clear()
                currentPage = page
                if (data.isEmpty()) {
                    state = State.EMPTY_DATA
                    viewController.showData(false)
                    viewController.showEmptyView(true)
                } else {
                    state = State.DATA
                    currentData.addAll(data)
                    viewController.showEmptyView(false)
                    viewController.showData(true, currentData.toList())
                }
            }
            // An empty page ends paging without moving currentPage; with pages 1 and 2 loaded, an
            // empty page 3 sets ALL_DATA and currentPage stays 2.
            State.PAGE_PROGRESS -> {
                viewController.showPageProgress(false)
                if (data.isEmpty()) {
                    state = State.ALL_DATA
                } else {
                    state = State.DATA
                    currentPage = page
                    currentData.addAll(data)
                    // toList hands the view a copy, so later addAll calls do not change a list the
                    // view already holds.
                    viewController.showData(true, currentData.toList())
                }
            }
            else -> Unit
        }
    }

    /**
     * A failed refresh or page load keeps the shown list and goes back to DATA, so the user can
     * retry by scrolling or refreshing.
     */
    private fun onPageError(error: Throwable) {
        when (state) {
            State.EMPTY_PROGRESS -> {
                state = State.EMPTY_ERROR
                viewController.showEmptyProgress(false)
                viewController.showEmptyError(true, error)
            }
            State.REFRESH -> {
                state = State.DATA
                viewController.showRefreshProgress(false)
                viewController.showErrorMessage(error)
            }
            State.PAGE_PROGRESS -> {
                state = State.DATA
                viewController.showPageProgress(false)
                viewController.showErrorMessage(error)
            }
            else -> Unit
        }
    }

    private fun hideAll() {
        viewController.showEmptyError(false, null)
        viewController.showEmptyView(false)
        viewController.showData(false)
        viewController.showRefreshProgress(false)
        viewController.showPageProgress(false)
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
