/*
 * Epoxy row for the cancel-contract item; tapping its root calls clickListener, which must be set
 * before bind since it is lateinit.
 */
package co.jalrovex.ui.contract.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractCancelBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute

abstract class CancelContractEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemContractCancelBinding>() {
    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun ListItemContractCancelBinding.bind() {
        root.setOnClickListener { clickListener() }
    }

    override fun ListItemContractCancelBinding.unbind() {
        // Clearing on unbind stops a recycled view calling this model's lambda.
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_contract_cancel
}
