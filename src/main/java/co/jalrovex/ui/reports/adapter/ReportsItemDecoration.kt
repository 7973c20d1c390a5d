/*
 * Adds spacing around report rows in a RecyclerView backed by an Epoxy controller adapter, and
 * draws a thin divider under each such row. getItemOffsets reserves verticalPadding above and
 * below every ReportEpoxyModel_ or ReportWithDescriptionEpoxyModel_ row, but adds no top gap when
 * the row before is a carousel. onDrawOver then paints the divider centred in the bottom gap. Both
 * methods cast the adapter to EpoxyControllerAdapter, so the decoration only works with that
 * adapter type.
 */
package co.jalrovex.ui.reports.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import co.jalrovex.iks.R

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter

class ReportsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val verticalPadding: Int =
        context.resources.getDimensionPixelSize(R.dimen._8dp)
    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.divider_height)
    private val dividerPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorDivider)
    }

    /**
     * Runs after the children are drawn, so the divider sits on top of them. It follows each
     * view's translationY and alpha, so it moves and fades along with animated rows.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view)
            // Views that are being removed during an animation can have no adapter position, so
            // they are skipped.
            if (position == RecyclerView.NO_POSITION) return@forEach
            when ((parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)) {
                is ReportWithDescriptionEpoxyModel_,
                is ReportEpoxyModel_ -> {
                    // The paint's alpha is scaled from the view's alpha. For example, a view alpha
                    // of 0.5 gives 127, because toInt truncates 127.5.
                    dividerPaint.alpha = (view.alpha * 255).toInt()
                    // The rectangle is centred verticalPadding below the view's bottom and inset
                    // by the view's horizontal padding. For example, with bottom 400, padding 8
                    // and divider height 2, it spans y 407 to 409.
                    c.drawRect(
                        view.left.toFloat() + view.paddingLeft,
                        view.bottom + verticalPadding - dividerHeight / 2f + view.translationY,
                        view.right.toFloat() - view.paddingRight,
                        view.bottom + verticalPadding + dividerHeight / 2f + view.translationY,
                        dividerPaint
                    )
                }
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
        if (position == RecyclerView.NO_POSITION) return

        when ((parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)) {
            is ReportWithDescriptionEpoxyModel_,
            is ReportEpoxyModel_ -> {
                // Position 0 has no previous model, so the value is null, which never matches the
                // carousel check.
                val previousModel =
                    if (position != 0) (parent.adapter as EpoxyControllerAdapter)
                        .getModelAtPosition(position - 1)
                    else null
                // No top padding directly below a carousel
                val isCarouselAbove = previousModel is CarouselModel_
                outRect.set(
                    0,
                    if (isCarouselAbove) 0 else verticalPadding,
                    0,
                    verticalPadding
                )
            }
            else -> {
                // Every other model, such as loaders, empty states or carousels, gets no extra
                // space.
                outRect.setEmpty()
            }
        }
    }
}
