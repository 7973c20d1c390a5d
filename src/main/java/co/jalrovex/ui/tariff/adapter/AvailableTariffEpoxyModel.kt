/*
 * Describes one row of the available-tariffs list. bind copies the title and description into the
 * item layout and sets a row click that reports tpId. unbind removes that listener so a recycled
 * view stops calling it.
 */
package co.jalrovex.ui.tariff.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTariffBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class AvailableTariffEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemTariffBinding>() {

    /**
     * Defaults to -1 if the builder never sets it; a click reports whatever value is stored here.
     */
    @EpoxyAttribute
    var tpId: Int = -1

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var clickListener: (Int) -> Unit

    override fun ListItemTariffBinding.bind() {
        tvTariffName.text = title
        tvTariffDescription.text = description
        root.setOnClickListener { clickListener(tpId) }
    }

    override fun ListItemTariffBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_tariff
}
