/*
 * Draws a background under each visible contract row and a divider over the bottom edge of every
 * row except the last, which gets a drawable background in place of the flat colour. onDraw runs
 * before the rows draw, so backgrounds sit under row content; onDrawOver runs after, so dividers
 * sit on top. Both passes add each child's translationY so decorations follow rows while item
 * animations move them.
 */
package co.jalrovex.ui.contracts.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.jalrovex.iks.R

class ContractsItemDecoration(
    private val dividerHeight: Int,
    bgColor: Int,
    dividerColor: Int,
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * The non-null assertion makes construction throw if this drawable resource resolves to null.
     */
    private val emptyBgDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.bg_contracts_last_item)!!

    private val dividerPaint = Paint().apply {
        color = dividerColor
    }

    private val bgPaint = Paint().apply {
        color = bgColor
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            // Children being removed report NO_POSITION and are skipped, so no background or
            // divider is drawn for them.
            val position = parent.getChildAdapterPosition(child)
                .takeIf { it != RecyclerView.NO_POSITION } ?: continue

            val translationY = child.translationY

            // The adapter must be attached; the last adapter item, not the last visible child,
            // gets the drawable.
            if (position == parent.adapter!!.itemCount - 1) {
                emptyBgDrawable.setBounds(
                    child.left,
                    (child.top + translationY).toInt(),
                    child.right,
                    (child.bottom + translationY).toInt()
                )
                emptyBgDrawable.draw(c)

            } else {
                c.drawRect(
                    child.left.toFloat(),
                    child.top + translationY,
                    child.right.toFloat(),
                    child.bottom + translationY,
                    bgPaint
                )
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val translationY = child.translationY

            val position = parent.getChildAdapterPosition(child)
                .takeIf { it != RecyclerView.NO_POSITION } ?: continue

            if (position != parent.adapter!!.itemCount - 1) {
                // The divider straddles the bottom edge by dividerHeight / 2 on each side; with
                // integer division a height of 4 spans bottom-2 to bottom+2, while 3 spans
                // bottom-1 to bottom+1.
                c.drawRect(
                    child.left.toFloat(),
                    child.bottom - dividerHeight / 2 + translationY,
                    child.right.toFloat(),
                    child.bottom + dividerHeight / 2 + translationY,
                    dividerPaint
                )
            }
        }
    }
}
