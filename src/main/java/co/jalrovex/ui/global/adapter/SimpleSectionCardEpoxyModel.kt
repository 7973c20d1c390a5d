/*
 * Renders a card row with an icon and a title. While loading, it shows shimmer placeholders and
 * accepts no clicks. Once loaded, it shows the icon, the title and the click listener.
 */
package co.jalrovex.ui.global.adapter

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportCategoryBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class SimpleSectionCardEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemReportCategoryBinding>() {

    @EpoxyAttribute
    var loading: Boolean = false

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    @DrawableRes
    var icon: Int = 0

    /**
     * This field is left out of the model hash. A new lambda passed on each build does not by
     * itself make Epoxy rebind the card.
     */
    @EpoxyAttribute(hash = false)
    lateinit var clickListener: () -> Unit

    override fun ListItemReportCategoryBinding.bind() {
        // In the loading state only the shimmers run and the click handler is removed, so a
        // placeholder card cannot invoke clickListener.
        if (loading) {
            root.setOnClickListener(null)
            slIcon.showShimmer(true)
            slTitle.showShimmer(true)
        } else {
            root.setOnClickListener { clickListener() }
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
