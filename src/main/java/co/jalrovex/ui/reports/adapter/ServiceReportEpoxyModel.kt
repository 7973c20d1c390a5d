/*
 * Binds the report-with-description layout through view binding and forwards clicks on its root
 * view to clickListener. Unbind removes the listener so that a recycled view holds no reference to
 * the old lambda.
 */
package co.jalrovex.ui.reports.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportWithDescriptionBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute

abstract class ServiceReportEpoxyModel(
) : ViewBindingEpoxyModelWithHolder<ListItemReportWithDescriptionBinding>() {
    @EpoxyAttribute
    lateinit var clickListener: (Int) -> Unit

    override fun ListItemReportWithDescriptionBinding.bind() {
        root.setOnClickListener { clickListener(0) }
    }

    override fun ListItemReportWithDescriptionBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_report_with_description
}
