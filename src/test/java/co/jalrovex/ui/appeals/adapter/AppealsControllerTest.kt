/*
 * Binds an AppealsController to a real EpoxyRecyclerView in a bare Robolectric activity, then
 * checks the rows, a row click and the empty state. The controller's two callbacks, for an appeal
 * click and a create-appeal click, are recorded by the test. After each setAppeals, render drains
 * the main looper, lays the list out at a fixed size and drains again, so the child views can be
 * read.
 */
package co.jalrovex.ui.appeals.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.appeals.AppealModel
import com.airbnb.epoxy.EpoxyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The list needs no app start-up, so the plain Application stands in for the app class.
@Config(application = Application::class)
class AppealsControllerTest {

    @Test
    fun appealsAreBoundAsRowsAndAnEmptyListShowsTheEmptyState() {
        val clicked = mutableListOf<AppealModel>()
        var createClicks = 0
        val controller = AppealsController({ clicked += it }, { createClicks++ })
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The app theme is set before any row is inflated, so the row layouts resolve against it.
        activity.setTheme(R.style.AppTheme)
        val list = EpoxyRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, rows are replaced at once between updates, so childCount
            // reflects only the current list.
            itemAnimator = null
        }
        activity.setContentView(list)
        list.setController(controller)

        val first = AppealModel(7, "No internet", "Open", "We are checking the line", "12:30")
        // An appeal with no message and no time must still bind as a row.
        val second = AppealModel(9, "Refund", "Closed", null, null)
        controller.setAppeals(listOf(first, second))
        render(list)

        assertEquals(2, list.childCount)
        assertEquals("No internet", list.getChildAt(0).requireViewById<TextView>(R.id.tvAppealName).text.toString())
        assertEquals("Closed", list.getChildAt(1).requireViewById<TextView>(R.id.tvAppealStatus).text.toString())
        list.getChildAt(1).performClick()
        // Only the tapped second appeal reaches the click callback, with the same object that was
        // set.
        assertEquals(listOf(second), clicked)

        // The @AutoModel empty state is added only for an empty list.
        controller.setAppeals(emptyList())
        render(list)

        assertEquals(1, list.childCount)
        list.getChildAt(0).requireViewById<TextView>(R.id.btnCreateAppeal).performClick()
        assertEquals(1, createClicks)
    }

    private fun render(list: EpoxyRecyclerView) {
        // Idling first runs any work the model build posted. Measuring and layout at 1080×1920
        // then create the child views, and the second idle runs anything posted during layout.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
