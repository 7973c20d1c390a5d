/*
 * Binds one section card row (title, optional subtitle, icon, optional extra info and a click
 * action) into the list_item_section_card binding. The loading flag sets the whole look. While
 * true, the subtitle and extra-info areas shimmer, the title and icon tint take lighter colors and
 * the root is disabled. Once false, the normal colors return and the extra info shows only when it
 * is non-null. Callers must set title and clickListener before binding, because both are lateinit
 * and are read on every bind.
 */
package co.jalrovex.ui.global.adapter

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSectionCardBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SectionCardEpoxyModel(

) : ViewBindingEpoxyModelWithHolder<ListItemSectionCardBinding>() {


    /**
     * Read on each bind; binding before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    var subtitle: String? = null

    var additionalInfo: String? = null

    @DrawableRes
    var icon: Int = 0

    var loading: Boolean = false

    lateinit var clickListener: (() -> Unit)

    override fun getDefaultLayout(): Int = R.layout.list_item_section_card

    override fun ListItemSectionCardBinding.bind() {
        tvTitle.text = title

        tvSubtitle.text = subtitle

        // Only null calls gone() on the subtitle area, even while loading, so a null subtitle gets
        // no shimmer; an empty string keeps the area.
        if (subtitle == null) slSubtitle.gone() else slSubtitle.visible()

        ivIcon.setImageResource(icon)

        if (loading) {
            slSubtitle.showShimmer(true)
            slAdditionalInfo.showShimmer(true)
            slAdditionalInfo.visible()
            vLine.visible()

            // While loading, tvAdditionalInfo keeps whatever text it already had, because it is
            // only set in the non-loading branch.
            tvTitle.setTextColor(ContextCompat.getColor(root.context, R.color.colorDark3))

            ivIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.colorPrimaryLighter)
            )
        } else {
            slSubtitle.hideShimmer()
            slAdditionalInfo.hideShimmer()

            tvTitle.setTextColor(ContextCompat.getColor(root.context, R.color.colorDark1))

            ivIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.colorPrimary)
            )

            // The extra info and its divider line are shown or hidden together; while loading both
            // stay shown for the shimmer.
            if (additionalInfo != null) {
                tvAdditionalInfo.text = additionalInfo

                slAdditionalInfo.visible()

                vLine.visible()
            } else {
                slAdditionalInfo.gone()

                vLine.gone()
            }
        }

        // Android does not run a disabled view's click listener, so taps do nothing while loading
        // even though the listener is attached below.
        root.isEnabled = !loading

        root.setOnClickListener {
            clickListener.invoke()
        }
    }

    override fun ListItemSectionCardBinding.unbind() {
        // Clearing the listener stops a recycled view from calling this model's lambda.
        root.setOnClickListener(null)
    }

}
