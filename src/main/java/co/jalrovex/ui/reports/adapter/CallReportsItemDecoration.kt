/*
 * Paints a white full-width background behind the filter rows and adds top spacing to the first
 * call row that directly follows the filter carousel. Both methods map each child to its adapter
 * position and then to its Epoxy model, so the RecyclerView's adapter must be an
 * EpoxyControllerAdapter or the cast throws ClassCastException.
 */
package co.jalrovex.ui.reports.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.iks.R
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter

class CallReportsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val filtersBgPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorWhite) }
    private val firstReportOffset = context.resources.getDimensionPixelSize(R.dimen._12dp)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDraw runs before the children are drawn, so these rectangles act as a background
        // behind them.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(view)
            // Children being removed or animated out have no adapter position and are skipped.
            if (position == RecyclerView.NO_POSITION) continue

            val adapter = parent.adapter as EpoxyControllerAdapter
            val model = adapter.getModelAtPosition(position)

            if (
                model is CallReportPhoneFilterEpoxyModel_
                || model is CarouselModel_
                || model is CallReportPhoneEpoxyModel
            ) {
                // The rectangle spans the parent's full width rather than the child's bounds, and
                // adding translationY keeps it aligned with the row while it animates.
                c.drawRect(
                    parent.left.toFloat(),
                    view.top + view.translationY,
                    parent.right.toFloat(),
                    view.bottom + view.translationY,
                    filtersBgPaint
                )
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 has no predecessor, so it never gets an offset and position - 1 below is
        // never negative.
        if (position == RecyclerView.NO_POSITION || position <= 0) {
            outRect.setEmpty()
            return
        }

        val adapter = parent.adapter as EpoxyControllerAdapter
        val model = adapter.getModelAtPosition(position)
        if (model !is CallReportEpoxyModel_) {
            outRect.setEmpty()
            return
        }

        // Only the row right after the carousel gets the offset: with the carousel at 1 and calls
        // from 2, only position 2 gets firstReportOffset on top; a loader between them suppresses
        // it.
        val previousModel = adapter.getModelAtPosition(position - 1)
        if (previousModel !is CarouselModel_) {
            outRect.setEmpty()
            return
        }

        outRect.set(0, firstReportOffset, 0, 0)
    }
}
