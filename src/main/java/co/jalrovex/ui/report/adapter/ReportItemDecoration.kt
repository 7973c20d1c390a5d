/*
 * Draws a divider over the bottom edge of each visible row backed by a tariff description model,
 * except the adapter's last item. The parent's adapter must be an EpoxyControllerAdapter, or the
 * cast throws.
 */
package co.jalrovex.ui.report.adapter

import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import co.jalrovex.ui.tariff.adapter.TariffDescriptionEpoxyModel_

import com.airbnb.epoxy.EpoxyControllerAdapter

class ReportItemDecoration(
  private val dividerHeight: Int,
  dividerColor: Int
) : RecyclerView.ItemDecoration() {

  private val paint: Paint = Paint().apply { color = dividerColor }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val childCount = parent.childCount

    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      // get child index in adapter
      val index = parent.getChildAdapterPosition(child)
      // Rows that are being removed or have no position yet are skipped.
      if (index == RecyclerView.NO_POSITION) continue
      // get child model and check its type
      val model = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(index)
      if (model is TariffDescriptionEpoxyModel_ && index != parent.adapter!!.itemCount - 1) {
        // Matches the child's alpha so the line fades with it, e.g. alpha 0.5 gives 127.
        paint.alpha = (child.alpha * 255).toInt()
        // The rect is centered on the child's bottom edge, inset by its horizontal padding, and
        // moves with its translation.
        c.drawRect(
          child.left.toFloat() + child.paddingLeft,
          child.bottom - dividerHeight / 2f + child.translationY,
          child.right.toFloat() - child.paddingRight,
          child.bottom + dividerHeight / 2f + child.translationY,
          paint
        )
      }
    }
  }
}
