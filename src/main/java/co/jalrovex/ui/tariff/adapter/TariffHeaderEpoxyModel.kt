/*
 * Binds the tariff name into the header row. The controller adds this header first among the
 * tariff rows, and TariffHeaderItemDecoration checks for it by type.
 */
package co.jalrovex.ui.tariff.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTariffHeaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TariffHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemTariffHeaderBinding>() {

    @EpoxyAttribute lateinit var title: String

    override fun ListItemTariffHeaderBinding.bind() {
        tvTitle.text = title
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_tariff_header

}
