/*
 * Binds a row that pairs a title with a status text, using one colour for both the status text and
 * its icon tint.
 */
package co.jalrovex.ui.contract.adapter

import android.content.res.ColorStateList
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractSectionContentStatusBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContractSectionContentStatusEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemContractSectionContentStatusBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    /**
     * Holds a colour value, not a resource id; the default of 0 is fully transparent.
     */
    @EpoxyAttribute
    var color: Int = 0

    override fun getDefaultLayout() = R.layout.list_item_contract_section_content_status

    override fun ListItemContractSectionContentStatusBinding.bind() {
        tvTitle.text = title
        tvStatus.text = description
        tvStatus.setTextColor(color)
        // valueOf builds a one-colour state list, so the icon keeps the same tint in every view
        // state.
        ivStatus.imageTintList = ColorStateList.valueOf(color)
    }
}
