/*
 * Draws the inherited middle-line divider only on a TariffChangeAlertEpoxyModel_ row that directly
 * follows a TariffHeaderEpoxyModel_. For example, with header at 0 and alert at 1, position 1 gets
 * a line, and an alert at 2 after some other row gets none.
 */
package co.jalrovex.ui.tariff.adapter

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import co.jalrovex.ui.global.adapter.MiddleLineItemDecoration
import com.airbnb.epoxy.EpoxyControllerAdapter

class TariffHeaderItemDecoration(
    private val dividerHeight: Int,
    @ColorInt dividerColor: Int
) : MiddleLineItemDecoration(dividerHeight, dividerColor) {

    override fun isNeedDraw(adapterPosition: Int, parent: RecyclerView): Boolean {
        val currentModel = (parent.adapter as EpoxyControllerAdapter).getModelAtPosition(adapterPosition)

        // Returning early at position 0 also keeps the adapterPosition - 1 lookup below from going
        // negative.
        if (adapterPosition == 0) {
            return false
        }

        if (currentModel is TariffChangeAlertEpoxyModel_) {
            if ((parent.adapter as EpoxyControllerAdapter).getModelAtPosition(adapterPosition - 1) is TariffHeaderEpoxyModel_) {
                return true
            }
        }

        return false
    }
}
