/*
 * Draws a horizontal divider, dividerHeight pixels tall, centred on the top edge of each visible
 * item that the subclass's isNeedDraw accepts. It is drawn over the items, and children without an
 * adapter position (-1) are skipped.
 */
package co.jalrovex.ui.global.adapter

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

abstract class MiddleLineItemDecoration(
    private val dividerHeight: Int,
    @ColorInt dividerColor: Int,
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        color = dividerColor
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child).takeIf { it != -1 }
            if (index != null  && isNeedDraw(index, parent)) {
                // For example, dividerHeight 4 and child.top 100 give a band from 98 to 102. The
                // band is inset by the child's horizontal padding and shifted by translationY, so
                // it follows animating items.
                c.drawRect(
                    /* left = */ child.left.toFloat() + child.paddingLeft,
                    /* top = */ (child.top.toFloat()) - (dividerHeight / 2.0f) + child.translationY,
                    /* right = */ child.right.toFloat() - child.paddingRight,
                    /* bottom = */ (child.top.toFloat()) + (dividerHeight / 2.0f) + child.translationY,
                    /* paint = */ dividerPaint,
                )
            }
        }
    }

    abstract fun isNeedDraw(adapterPosition: Int, parent: RecyclerView): Boolean
}
