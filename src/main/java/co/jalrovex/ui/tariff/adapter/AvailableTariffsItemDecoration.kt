/*
 * The bottom of each item's offset rect becomes the gap, and RecyclerView lays out the next item
 * below it.
 */
package co.jalrovex.ui.tariff.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.jalrovex.iks.R

/**
 * Plain vertical spacing: every item but the last gets a gap below it.
 */
class AvailableTariffsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen._8dp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // No adapter position means the view is leaving or not yet bound; no gap is added.
        if (position == RecyclerView.NO_POSITION) return
        // For 6 items, positions 0 through 4 get the gap and position 5 does not.
        if (position < state.itemCount - 1) outRect.bottom = spacing
    }
}
