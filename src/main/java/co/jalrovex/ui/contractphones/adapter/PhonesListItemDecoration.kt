/*
 * Item decoration that draws a divider under each contact phone row, from a left inset to the
 * list's right edge. The add-phone row gets no divider.
 */
package co.jalrovex.ui.contractphones.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.iks.R
import com.airbnb.epoxy.EpoxyControllerAdapter

class PhonesListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerHeight: Int =
        context.resources.getDimensionPixelSize(R.dimen.divider_height)
    private val dividerLeftPadding: Int =
        context.resources.getDimensionPixelSize(R.dimen._16dp)

    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorDivider)
    }

    /**
     * Adding translationY keeps each divider with its row while items animate.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { child ->
            val position = parent.getChildAdapterPosition(child)
            // Children with no adapter position, such as rows being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) return@forEach

            // The cast requires the list's adapter to be an EpoxyControllerAdapter; any other
            // adapter makes it throw.
            val epoxyAdapter = parent.adapter as EpoxyControllerAdapter
            val model = epoxyAdapter.getModelAtPosition(position)
            if (model is ContactPhoneEpoxyModel_) {
                // Centered on the row's bottom edge: with dividerHeight 3, integer division gives
                // 1, so the rectangle spans bottom - 1 to bottom + 1.
                c.drawRect(
                    dividerLeftPadding.toFloat(),
                    child.bottom - dividerHeight / 2 + child.translationY,
                    parent.right.toFloat(),
                    child.bottom + dividerHeight / 2 + child.translationY,
                    dividerPaint
                )
            }
        }
    }
}
