/*
 * Draws a thin divider line across the bottom edge of each visible row whose Epoxy model is a
 * translation-date or event-time model. The paint colour, line height and side insets are read
 * from resources once, at construction. onDrawOver runs after the children are drawn, so the line
 * sits on top of the row content.
 */
package co.jalrovex.ui.camera.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.iks.R
import co.jalrovex.utils.getModelForPositionWithPreviousAndNext
import com.airbnb.epoxy.EpoxyControllerAdapter

class TranslationsItemDecoration constructor(
   context: Context
): RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorGrayLight50)
    }
    private val dividerHeight = context.resources.getDimensionPixelOffset(R.dimen.divider_height)
    private val dividerStartSpacing = context.resources.getDimensionPixelOffset(R.dimen._13dp)
    private val dividerEndSpacing = context.resources.getDimensionPixelOffset(R.dimen._19dp)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // Rows that are being removed or are not yet bound report NO_POSITION and have no
            // model to look up, so they are skipped.
            if (childPosition == RecyclerView.NO_POSITION) {
                continue
            }
            // Only the third element of the destructured result is used, as the model for this
            // row.
            val (_, _, model) = (parent.adapter as EpoxyControllerAdapter).getModelForPositionWithPreviousAndNext(childPosition)
            if (model is TranslationDateEpoxyModel_ || model is EventTimeEpoxyModel_) {
                // The rectangle is centred on the child's bottom edge, e.g. bottom 200 with
                // dividerHeight 2 gives y 199 to 201. Adding translationY keeps the line attached
                // to a row while it animates, and the x range is inset by the start and end
                // spacings.
                c.drawRect(child.left.toFloat() + dividerStartSpacing, child.bottom - dividerHeight / 2f + child.translationY, child.right.toFloat() - dividerEndSpacing, child.bottom + dividerHeight / 2f + child.translationY, dividerPaint)
            }
        }
    }

}
