/*
 * Decides, for each adapter position, whether the inherited middle-line divider is drawn. It is
 * drawn only for TariffDescriptionEpoxyModel_ rows.
 */
package co.jalrovex.ui.tariff.adapter

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.ui.global.adapter.MiddleLineItemDecoration
import com.airbnb.epoxy.EpoxyControllerAdapter

class TariffDescriptionItemDecoration(
    private val dividerHeight: Int,
    @ColorInt dividerColor: Int
) : MiddleLineItemDecoration(dividerHeight, dividerColor) {


    override fun isNeedDraw(adapterPosition: Int, parent: RecyclerView): Boolean {
        val currentModel = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(adapterPosition)

        // The first item never gets a line, even when it is a description row.
        if (adapterPosition == 0) {
            return false
        }

        if (currentModel is TariffDescriptionEpoxyModel_) {
            return true
        }

        return false
    }
}
