/*
 * Binds one report row: tvTitle gets title, and a tap anywhere on the row passes idElement to
 * clickListener. Both title and clickListener must be set before bind runs, or the lateinit access
 * throws.
 */
package co.jalrovex.ui.reports.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.list_item_report)
abstract class ReportEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemReportBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var clickListener: (Int) -> Unit

    /**
     * The click handler gets -1 if it is never set.
     */
    @EpoxyAttribute
    var idElement = -1
    override fun ListItemReportBinding.bind() {
        root.setOnClickListener(null)
        tvTitle.setText(title)
        // The lambda reads idElement when the row is tapped, so it passes the value this model
        // holds.
        root.setOnClickListener {
            clickListener.invoke(idElement)
        }
    }

    override fun ListItemReportBinding.unbind() {
        root.setOnClickListener(null)
    }
}
