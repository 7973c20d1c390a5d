/*
 * Spaces and separates the balance history list: getItemOffsets pads history item and date rows
 * according to their neighbours, and onDrawOver draws a thin line where a history item is followed
 * by a date row. Both look models up through EpoxyControllerAdapter, so the RecyclerView's adapter
 * must be one, and both decide from the models at position plus or minus one. Dimensions and the
 * divider color are resolved once in init.
 */
package co.jalrovex.ui.balancehistory.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.iks.R
import co.jalrovex.updatePadding
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter

class HistoryItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint
    private val dividerOffset: Int
    private val dividerHeight: Int
    private val historyItemOffset: Int
    private val dateOffset: Int
    private val historyItemDefaultPadding: Int

    init {
        dividerOffset = context.resources.getDimensionPixelSize(R.dimen._24dp)
        historyItemOffset = context.resources.getDimensionPixelSize(R.dimen._16dp)
        historyItemDefaultPadding = context.resources.getDimensionPixelSize(R.dimen._8dp)
        dateOffset = context.resources.getDimensionPixelSize(R.dimen._4dp)
        dividerHeight = context.resources.getDimensionPixelSize(R.dimen.divider_height)
        dividerPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorGrayLight50)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            // Views with no adapter position are skipped, since their neighbours can't be looked
            // up.
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            val itemsCount = parent.adapter!!.itemCount
            val current = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)
            val next =
                if (position < itemsCount - 1) (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(
                    position + 1
                ) else null

            if (current is HistoryItemEpoxyModel_ && next is HistoryDateEpoxyModel_) {
                // The line is centered on the item's bottom edge, e.g. with dividerHeight 2 and
                // bottom 500 it spans 499 to 501; adding translationY keeps it with the row while
                // it moves.
                val dividerTop =
                    child.bottom + child.translationY - dividerHeight / 2f
                val dividerBottom =
                    child.bottom + child.translationY + dividerHeight / 2f
                // Left and right come in by the child's own padding, so the line matches the row's
                // content width.
                c.drawRect(
                    child.left.toFloat() + child.paddingLeft,
                    dividerTop,
                    child.right.toFloat() - child.paddingRight,
                    dividerBottom,
                    dividerPaint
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
        val itemsCount = parent.adapter!!.itemCount
        if (position == RecyclerView.NO_POSITION) return

        val current = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)
        val prev =
            if (position > 0) (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position - 1) else null
        val next =
            if (position < itemsCount - 1) (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position + 1) else null


        // Item and date rows get their spacing as view padding, not through outRect; only other
        // models get an explicitly emptied outRect.
        when (current) {
            is HistoryItemEpoxyModel_ -> {
                // An item gets _8dp on both sides, plus _4dp on top after a date and _16dp at the
                // bottom before a date; between two items both sides stay at _8dp.
                val top = if (prev is HistoryDateEpoxyModel_) dateOffset else 0
                val bottom = if (next is HistoryDateEpoxyModel_) historyItemOffset else 0

                view.updatePadding(
                    top = top + historyItemDefaultPadding,
                    bottom = bottom + historyItemDefaultPadding
                )
            }

            is HistoryDateEpoxyModel_ -> {
                // A date row directly under the filter carousel gets no top padding; later dates
                // get _24dp, placing them below the divider drawn at the previous item's bottom.
                val top = if (prev is CarouselModel_) 0 else dividerOffset

                view.updatePadding(
                    left = historyItemOffset,
                    right = historyItemOffset,
                    top = top,
                    bottom = 0
                )
            }

            else -> outRect.setEmpty()
        }
    }
}
