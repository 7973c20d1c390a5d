/*
 * Shows a section title taken from a string resource id.
 */
package co.jalrovex.ui.global.adapter

import androidx.annotation.StringRes
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportDetailsTitleBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class DetailsTitleEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemReportDetailsTitleBinding>() {

    @EpoxyAttribute
    @StringRes
    var title: Int = 0

    override fun ListItemReportDetailsTitleBinding.bind() {
        // title holds a resource id, not text, so it must be set to a valid string resource before
        // binding.
        tvTitle.setText(title)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_report_details_title
}
