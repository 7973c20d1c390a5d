/*
 * Paints a light band under the day cells between the two ends of the selected range. For every
 * visible child it looks up the Epoxy model at that child's adapter position. It acts only on
 * DayEpoxyModel_ cells and reads the flags set by DaysRangeController. Middle cells are filled
 * fully, and end cells only on their inner half.
 */
package co.jalrovex.ui.filters.day.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.iks.R
import com.airbnb.epoxy.EpoxyControllerAdapter

class RangeItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {
    private val rangePaint: Paint = Paint().apply {
        color = ContextCompat.getColor( context,R.color.colorPrimary)
        // Alpha 30 out of 255 keeps the primary colour faint under the cells.
        alpha = 30
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            // Children that are being added or removed can have no adapter position and are
            // skipped.
            if (position != RecyclerView.NO_POSITION) {
                // The cast requires the RecyclerView's adapter to be an EpoxyControllerAdapter.
                val previousViewSelected =
                    (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)
                        .let { it as? DayEpoxyModel_ }
                if (previousViewSelected != null) {
                    if (previousViewSelected.haveSelectionBefore && previousViewSelected.haveSelectionAfter) {
                        c.drawRect(
                            view.left.toFloat(),
                            view.top.toFloat(),
                            view.right.toFloat(),
                            view.bottom.toFloat(),
                            rangePaint
                        )
                    } else if (previousViewSelected.selected && previousViewSelected.haveSelectionAfter) {
                        // Start cell: for a view from x 100 to 200, the band covers 150 to 200 and
                        // joins the next cell.
                        c.drawRect(
                            view.left + ((view.right - view.left) / 2f),
                            view.top.toFloat(),
                            view.right.toFloat(),
                            view.bottom.toFloat(),
                            rangePaint
                        )
                    } else if (previousViewSelected.selected && previousViewSelected.haveSelectionBefore) {
                        c.drawRect(
                            view.left.toFloat(),
                            view.top.toFloat(),
                            view.right - ((view.right - view.left) / 2f),
                            view.bottom.toFloat(),
                            rangePaint
                        )
                    }
                }
            }
        }
    }
}
