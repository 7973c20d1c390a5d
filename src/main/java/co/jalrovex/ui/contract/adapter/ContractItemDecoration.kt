/*
 * Draws the contract list's row backgrounds and dividers and sets its row spacing, choosing what
 * to do from the Epoxy model type at each adapter position. onDraw fills backgrounds under the
 * rows, onDrawOver draws dividers on top of them, and getItemOffsets sets padding or margins on
 * the rows during layout. Each of the three casts the RecyclerView's adapter to
 * EpoxyControllerAdapter, so the list must use one. Content rows and status rows count as one
 * kind, and the neighbouring model decides how far a background reaches and which divider is
 * drawn. Every paint copies the child's alpha so the decorations fade along with their rows.
 */
package co.jalrovex.ui.contract.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.updatePadding
import com.airbnb.epoxy.EpoxyControllerAdapter

class ContractItemDecoration(
    private val dividerHeight: Int,
    private val sectionContentPadding: Int,
    private val cancelContractMargin: Int,
    sectionDividerColor: Int,
    sectionContentDividerColor: Int,
    expandedBgColor: Int,
    qrBgColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The paints are built once and shared across frames; each draw branch sets alpha just before
     * it uses a paint, so no value carries over from an earlier row.
     */
    private val expandedBgPaint: Paint = Paint().apply { color = expandedBgColor }
    private val qrBgPaint: Paint = Paint().apply { color = qrBgColor }
    private val sectionDividerPaint: Paint = Paint().apply { color = sectionDividerColor }
    private val sectionContentDividerPaint: Paint = Paint().apply { color = sectionContentDividerColor }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            // Rows that are animating out report NO_POSITION and are skipped, because they have no
            // model to look up.
            val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: continue
            when (val model = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)) {
                is ContractSectionEpoxyModel_,
                is CancelContractEpoxyModel_,
                is ContractQrCodeEpoxyModel_,
                is ContractBlockEpoxyModel_ -> {
                    // QR rows get their own background colour, while section headers, cancel rows
                    // and block rows share the expanded colour.
                    val paint = if (model is ContractQrCodeEpoxyModel_) qrBgPaint else expandedBgPaint
                    // The view's 0..1 alpha is scaled to the paint's 0..255 range, so alpha 0.5
                    // gives 127.
                    paint.alpha = (child.alpha * 255).toInt()
                    // translationY is added so the background moves with a row during item
                    // animations instead of staying at its layout position.
                    c.drawRect(
                        child.left.toFloat(),
                        child.top + child.translationY,
                        child.right.toFloat(),
                        child.bottom + child.translationY,
                        paint
                    )
                }
                is ContractSectionContentEpoxyModel_,
                is ContractSectionContentStatusEpoxyModel_ -> {
                    expandedBgPaint.alpha = (child.alpha * 255).toInt()
                    val previousModel = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position - 1)
                    // When the row above is also content, the rectangle starts
                    // sectionContentPadding above this row's top and overlaps the row above; with
                    // padding 16 and top 200 it starts at 184, otherwise at 200.
                    c.drawRect(
                        child.left.toFloat(),
                        child.top + child.translationY - if (previousModel is ContractSectionContentEpoxyModel_ || previousModel is ContractSectionContentStatusEpoxyModel_) sectionContentPadding else 0,
                        child.right.toFloat(),
                        child.bottom + child.translationY,
                        expandedBgPaint
                    )
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: continue
            val model = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)
            when {
                // A collapsed section header gets a full-width divider centred on its bottom edge;
                // with dividerHeight 2 and bottom 300 it spans 299 to 301. An expanded header gets
                // no divider here.
                model is ContractSectionEpoxyModel_ && !model.expanded -> {
                    sectionDividerPaint.alpha = (child.alpha * 255).toInt()
                    c.drawRect(
                        child.left.toFloat(),
                        child.bottom + child.translationY - dividerHeight / 2f,
                        child.right.toFloat(),
                        child.bottom + child.translationY + dividerHeight / 2f,
                        sectionDividerPaint
                    )
                }
                model is ContractSectionContentEpoxyModel_ || model is ContractSectionContentStatusEpoxyModel_ -> {
                    // The last item has no next model, so it gets null, which matches neither
                    // content type and so gives that row the full-width divider.
                    val nextItem = if (position + 1 < parent.adapter!!.itemCount)
                        (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position + 1)
                    else
                        null
                    // The last row of a run of content rows closes the section with a full-width
                    // divider; rows inside the run get a thinner-coloured divider inset by
                    // sectionContentPadding on both sides.
                    if (nextItem !is ContractSectionContentEpoxyModel_ && nextItem !is ContractSectionContentStatusEpoxyModel_) {
                        sectionDividerPaint.alpha = (child.alpha * 255).toInt()
                        c.drawRect(
                            child.left.toFloat(),
                            child.bottom + child.translationY - dividerHeight / 2f,
                            child.right.toFloat(),
                            child.bottom + child.translationY + dividerHeight / 2f,
                            sectionDividerPaint
                        )
                    } else {
                        sectionContentDividerPaint.alpha = (child.alpha * 255).toInt()
                        c.drawRect(
                            child.left.toFloat() + sectionContentPadding,
                            child.bottom + child.translationY - dividerHeight / 2f,
                            child.right.toFloat() - sectionContentPadding,
                            child.bottom + child.translationY + dividerHeight / 2f,
                            sectionContentDividerPaint
                        )
                    }
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Returning early leaves outRect as it was passed in.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Content rows change their own padding rather than outRect: they always get bottom
        // padding, and top padding only when the row above is also content.
        when (val model = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position)) {
            is ContractSectionContentEpoxyModel_, is ContractSectionContentStatusEpoxyModel_ -> view.updatePadding(
                bottom = sectionContentPadding,
                top = if ((parent.adapter as EpoxyControllerAdapter).getModelAtPosition(position - 1).let { it is ContractSectionContentEpoxyModel_ || it is ContractSectionContentStatusEpoxyModel_ }) sectionContentPadding else 0
            )
            is CancelContractEpoxyModel_, is ContractBlockEpoxyModel_ -> {
                // Cancel and block rows get a top margin of cancelContractMargin; assigning
                // layoutParams back makes the view lay out again.
                val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
                lp?.topMargin = cancelContractMargin
                view.layoutParams = lp
            }
            else -> {
                // Every other model gets no extra offset around the row.
                outRect.setEmpty()
            }
        }
    }
}
