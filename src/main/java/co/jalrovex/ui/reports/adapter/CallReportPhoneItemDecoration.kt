/*
 * Draws divider lines on top of the list's rows, under each visible row whose Epoxy model is a
 * CheckboxEpoxyModel_, except the adapter's last item. It casts the RecyclerView's adapter to
 * EpoxyControllerAdapter to look up each row's model. Each line follows its row's alpha and
 * vertical translation, so it moves and fades with animated rows.
 */
package co.jalrovex.ui.reports.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.State
import co.jalrovex.ui.global.adapter.CheckboxEpoxyModel_
import com.airbnb.epoxy.EpoxyControllerAdapter

class CallReportPhoneItemDecoration(
	private val dividerHeight: Int,
	@ColorInt dividerColor: Int
) : ItemDecoration() {

	/**
	 * The color is set once here, while the alpha is overwritten for each row drawn.
	 */
	private val paint = Paint().apply { color = dividerColor }

	override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
		val children: Int = parent.childCount
		loop@ for (i in 0 until children) {
			val child: View = parent.getChildAt(i)

			val position = parent.getChildAdapterPosition(child)

			// Rows that are not bound to an adapter position, such as rows being removed, are
			// skipped.
			if (position == NO_POSITION) continue@loop

			when ((parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)) {
				is CheckboxEpoxyModel_ -> {
					// no divider under the last item
					if (position != parent.adapter!!.itemCount - 1) {
						// This maps the row's alpha to the 0–255 paint range: a row at alpha 0.5
						// gets paint alpha 127.
						paint.alpha = (child.alpha * 255).toInt()

						val left = child.left + child.paddingLeft
						val right = child.right

						// The rectangle is centered on the row's bottom edge: with dividerHeight 2
						// and bottom 100, it spans 99 to 101, plus translationY.
						c.drawRect(
							left.toFloat(),
							child.bottom - dividerHeight / 2f + child.translationY,
							right.toFloat(),
							child.bottom + dividerHeight / 2f + child.translationY,
							paint
						)
					}
				}
			}
		}
	}
}
