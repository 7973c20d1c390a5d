/*
 * Epoxy row for the contract block item with an optional date range. While isLoading is true, the
 * dates container shimmers and taps are ignored; otherwise tapping the row calls clickListener.
 */
package co.jalrovex.ui.contract.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContactBlockBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute

abstract class ContractBlockEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemContactBlockBinding>() {

    @EpoxyAttribute
    var blockDateRange: String? = null

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    @EpoxyAttribute
    open var isLoading: Boolean = false

    override fun ListItemContactBlockBinding.bind() {
        tvDatesRange.text = blockDateRange
        // Null, empty or whitespace-only ranges make the text view gone, so a blank line takes no
        // space.
        if (!blockDateRange.isNullOrBlank()) {
            tvDatesRange.visible()
        } else {
            tvDatesRange.gone()
        }

        if (isLoading) {
            // Removing the listener while loading means taps on placeholder content do nothing.
            root.setOnClickListener(null)
        } else {
            root.setOnClickListener { clickListener() }
        }

        if (isLoading) {
            containerDates.showShimmer(true)
        } else {
            containerDates.hideShimmer()
        }
    }

    override fun ListItemContactBlockBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_contact_block
}
