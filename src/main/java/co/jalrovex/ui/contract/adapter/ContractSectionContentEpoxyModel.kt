/*
 * Binds a title and description row inside an expanded section, where tapping the row calls the
 * optional clickListener and the chevron shows only when a listener is set.
 */
package co.jalrovex.ui.contract.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractSectionContentBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContractSectionContentEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemContractSectionContentBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    /**
     * Null makes the row inert: a tap does nothing and no chevron is shown.
     */
    @EpoxyAttribute
    var clickListener: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.list_item_contract_section_content

    override fun ListItemContractSectionContentBinding.bind() {
        tvTitle.text = title
        tvDescription.text = description
        // A listener is always attached; with a null clickListener the safe call makes a tap do
        // nothing.
        root.setOnClickListener { clickListener?.invoke() }

        if (clickListener != null) ivChevron.visible() else ivChevron.gone()
    }
}
