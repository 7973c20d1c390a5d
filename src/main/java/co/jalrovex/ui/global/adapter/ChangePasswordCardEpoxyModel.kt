/*
 * Renders a card with an icon and a title. While loading it shows shimmer placeholders and ignores
 * taps; otherwise it shows real content and forwards taps to the callback.
 */
package co.jalrovex.ui.global.adapter

import androidx.annotation.DrawableRes
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportCategoryBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ChangePasswordCardEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemReportCategoryBinding>() {

    @EpoxyAttribute
    @DrawableRes
    var icon: Int = 0

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var loading: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun ListItemReportCategoryBinding.bind() {
        // While loading, the click listener is removed and icon and title are not written, so a
        // tap cannot fire before content exists.
        if (loading) {
            root.setOnClickListener(null)
            slIcon.showShimmer(true)
            slTitle.showShimmer(true)
        } else {
            root.setOnClickListener { clickListener.invoke() }
            slIcon.hideShimmer()
            slTitle.hideShimmer()
            ivIcon.setImageResource(icon)
            tvTitle.text = title
        }
    }

    override fun ListItemReportCategoryBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_report_category
}
