/*
 * Binds one title/description row of the tariff details, adding an end icon and tooltip to the
 * title only when the tooltip text is not blank. Epoxy generates the concrete model from the
 * annotated fields, and bind copies them into the view binding.
 */
package co.jalrovex.ui.tariff.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTariffElementBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import co.jalrovex.widget.tooltip.TooltipCompatHandler
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TariffDescriptionEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemTariffElementBinding>() {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute lateinit var description: String
    /**
     * Included in the model hash, so a change to the tooltip alone makes Epoxy rebind
     * the row.
     */
    @EpoxyAttribute var tooltip: String? = null

    override fun ListItemTariffElementBinding.bind() {
        tvTitle.text = title
        tvDescription.text = description

        // Zero means no drawable, so a null, empty or blank tooltip clears any icon left over from
        // a previously bound row.
        val icon: Int = if (tooltip.isNullOrBlank()) 0 else R.drawable.ic_error_outline

        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        TooltipCompatHandler.setTooltipText(tvTitle, tooltip)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_tariff_element

}
