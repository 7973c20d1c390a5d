/*
 * Exercises Paginator with a Recorder view controller and page loaders that answer through
 * Single.just or Single.error, so every load completes during the call that starts it. The first
 * test checks page numbering, appending and refresh. The second checks that a failure on the first
 * page and a failure on a later page are reported in different ways, and that an empty first page
 * shows the empty view.
 */
package co.jalrovex.core.mvp.presentation

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaginatorTest {

    /**
     * showData(false) and showEmptyError(false) reset the stored value, so each field holds only
     * what is currently on screen.
     */
    private class Recorder : Paginator.ViewController<Int> {
        var data: List<Int> = emptyList()
        var emptyView = false
        var emptyError: Throwable? = null
        var errorMessage: Throwable? = null
        override fun showEmptyProgress(show: Boolean) = Unit
        override fun showEmptyError(show: Boolean, error: Throwable?) { emptyError = if (show) error else null }
        override fun showEmptyView(show: Boolean) { emptyView = show }
        override fun showData(show: Boolean, data: List<Int>) { this.data = if (show) data else emptyList() }
        override fun showErrorMessage(error: Throwable) { errorMessage = error }
        override fun showRefreshProgress(show: Boolean) = Unit
        override fun showPageProgress(show: Boolean) = Unit
    }

    @Test
    fun pagesAreAppendedFromPageOneUntilAnEmptyPage() {
        val requested = mutableListOf<Int>()
        val view = Recorder()
        // Pages 1 and 2 return two items each (10, 11 and 20, 21), and page 3 and later return an
        // empty list.
        val paginator = Paginator({ page ->
            requested += page
            Single.just(if (page <= 2) listOf(page * 10, page * 10 + 1) else emptyList())
        }, view)

        paginator.restart()
        paginator.loadNewPage()
        paginator.loadNewPage()
        // The third call asks for page 3, and its empty answer adds nothing, so the data stays at
        // four items.
        paginator.loadNewPage()

        assertEquals(listOf(1, 2, 3), requested)
        assertEquals(listOf(10, 11, 20, 21), view.data)

        // refresh loads from page 1 again and replaces the list, so only 10 and 11 remain.
        paginator.refresh()
        assertEquals(listOf(10, 11), view.data)
    }

    @Test
    fun firstPageErrorShowsEmptyErrorAndNextPageErrorKeepsData() {
        val failure = RuntimeException("offline")
        val view = Recorder()
        var fail = true
        // Fails every page while fail is set, and fails any page above 1 at all times.
        val paginator = Paginator({ page ->
            if (fail || page > 1) Single.error(failure) else Single.just(listOf(1))
        }, view)

        paginator.restart()
        assertEquals(failure, view.emptyError)

        fail = false
        // Page 1 now loads, then page 2 fails: the loaded item is kept and the failure goes to
        // showErrorMessage, not to the empty error.
        paginator.restart()
        paginator.loadNewPage()
        assertEquals(listOf(1), view.data)
        assertEquals(failure, view.errorMessage)

        val emptyView = Recorder()
        // A first page with no items turns on the empty view.
        Paginator({ Single.just(emptyList<Int>()) }, emptyView).restart()
        assertTrue(emptyView.emptyView)
    }
}
