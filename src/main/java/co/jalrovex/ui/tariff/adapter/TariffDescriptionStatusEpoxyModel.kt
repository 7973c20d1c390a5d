/*
 * Binds a status row in which the description text and the status icon tint share one color, so
 * the status is shown through that color.
 */
package co.jalrovex.ui.tariff.adapter

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTariffStatusElementBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TariffDescriptionStatusEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemTariffStatusElementBinding>() {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute lateinit var description: String
    /**
     * A resolved ARGB color, not a resource id. The default 0 is fully transparent, so an unset
     * color hides the description text and the icon tint.
     */
    @EpoxyAttribute @ColorInt var color: Int = 0

    override fun ListItemTariffStatusElementBinding.bind() {
        tvTitle.text = title
        tvDescription.text = description
        tvDescription.setTextColor(color)
        ivStatus.imageTintList = ColorStateList.valueOf(color)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_tariff_status_element

}
