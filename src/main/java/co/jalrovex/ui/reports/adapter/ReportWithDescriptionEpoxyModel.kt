/*
 * Binds one report row with a title and a description, and a tap anywhere on the row passes
 * idElement to clickListener. Unbind removes the handler, so a recycled view stops calling this
 * model's listener.
 */
package co.jalrovex.ui.reports.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportWithDescriptionBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.list_item_report_with_description)
abstract class ReportWithDescriptionEpoxyModel
    : ViewBindingEpoxyModelWithHolder<ListItemReportWithDescriptionBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var clickListener: (Int) -> Unit

    // Unlike the other fields, this one is not marked @EpoxyAttribute. Unless it is assigned, it
    // stays -1, and a tap passes that value on.
    var idElement = -1
    override fun ListItemReportWithDescriptionBinding.bind() {
        root.setOnClickListener(null)
        tvTitle.setText(title)
        tvDescription.setText(description)
        root.setOnClickListener {
            clickListener.invoke(idElement)
        }
    }

    override fun ListItemReportWithDescriptionBinding.unbind() {
        root.setOnClickListener(null)
    }
}
