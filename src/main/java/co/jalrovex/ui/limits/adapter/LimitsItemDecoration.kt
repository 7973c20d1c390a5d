/*
 * RecyclerView decoration that draws a divider along the bottom edge of each visible limit-history
 * row except the adapter's last item. It casts the RecyclerView's adapter to
 * EpoxyControllerAdapter to look up the model at each child's position. The divider's colour and
 * height are loaded from resources once, at construction.
 */
package co.jalrovex.ui.limits.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.iks.R
import com.airbnb.epoxy.EpoxyControllerAdapter

class LimitsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.divider_height)
    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorDivider)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            // A child with no adapter position has no model to look up, so it is skipped.
            if (itemPosition == RecyclerView.NO_POSITION) {
                continue
            }

            val model = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(itemPosition)
            // The last adapter item gets no divider even when it is a history row, which avoids a
            // line under the end of the list.
            if (model is LimitHistoryEpoxyModel_ && itemPosition < parent.adapter!!.itemCount - 1) {
                // The rect is centred on the child's bottom edge. With dividerHeight 2 and a
                // bottom at 100 it spans y 99 to 101, shifted by translationY so it moves with
                // animating rows. Horizontally it spans the parent, inset by the child's paddings.
                c.drawRect(
                    parent.left.toFloat() + child.paddingLeft,
                    child.bottom - dividerHeight / 2f + child.translationY,
                    parent.right.toFloat() - child.paddingRight,
                    child.bottom + dividerHeight / 2f + child.translationY,
                    dividerPaint
                )
            }
        }
    }
}
