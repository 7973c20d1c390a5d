/*
 * Binds a section card whose amount is colored and prefixed by its sign, into the
 * list_item_section_card_with_amount binding. The amount logic runs first and sets the visibility
 * of the subtitle and amount areas. The loading block then adds shimmer and lighter colors, and
 * disables the root, the same way as the plain section card. title, subtitle and clickListener are
 * lateinit and must be set before binding.
 */
package co.jalrovex.ui.global.adapter

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.toPrice
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSectionCardWithAmountBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SectionCardWithAmountEpoxyModel(

) : ViewBindingEpoxyModelWithHolder<ListItemSectionCardWithAmountBinding>() {

    lateinit var title: String

    lateinit var subtitle: String

    @DrawableRes
    var icon: Int = 0

    /**
     * When null, the amount area gets gone() and all the sign logic below is skipped.
     */
    var amount: Double? = null

    var loading: Boolean = false

    lateinit var clickListener: (() -> Unit)

    /**
     * Read only when the amount is exactly 0.0 and loading is false.
     */
    open var isHidden: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.list_item_section_card_with_amount

    override fun ListItemSectionCardWithAmountBinding.bind() {
        tvTitle.text = title

        tvSubtitle.text = subtitle

        ivIcon.setImageResource(icon)

        amount?.let { amountPrice ->
            slAmount.visible()

            // This is the default text. Every branch below overwrites it except the branch that
            // hides a zero amount.
            tvAmount.text = amountPrice.toPrice()

            // For example, 12.5 takes the first branch and shows green text starting with "+ ". A
            // negative value shows red text starting with "- ". A value of 0.0 with isHidden true
            // and loading false calls gone() on both areas. A value of 0.0 with loading true stays
            // visible in dark text.
            when {
                amountPrice > 0.0 -> {
                    slSubtitle.visible()

                    slAmount.visible()

                    tvAmount.setTextColor(
                        ContextCompat.getColor(root.context, R.color.colorGreenDark)
                    )
                    tvAmount.text = "+ ${amountPrice.toPrice()}"
                }

                amountPrice < 0.0 -> {
                    slSubtitle.visible()

                    slAmount.visible()

                    tvAmount.setTextColor(
                        ContextCompat.getColor(root.context, R.color.colorSystemRed)
                    )

                    tvAmount.text = "- ${amountPrice.toPrice()}"
                }

                else -> {
                    // Loading takes priority over isHidden, so the zero row stays visible for its
                    // shimmer until loading ends.
                    if (!loading && isHidden) {
                        slSubtitle.gone()
                        slAmount.gone()
                    } else {
                        slSubtitle.visible()

                        tvAmount.setTextColor(
                            ContextCompat.getColor(root.context, R.color.colorDark1)
                        )
                        tvAmount.text = amountPrice.toPrice()
                    }
                }
            }
        } ?: slAmount.gone()

        // This runs after the amount logic, so the shimmer applies only to areas that were left
        // visible above.
        if (loading) {
            slSubtitle.showShimmer(true)

            slAmount.showShimmer(true)

            tvTitle.setTextColor(ContextCompat.getColor(root.context, R.color.colorDark3))

            ivIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.colorPrimaryLighter)
            )
        } else {
            slSubtitle.hideShimmer()

            slAmount.hideShimmer()

            tvTitle.setTextColor(ContextCompat.getColor(root.context, R.color.colorDark1))

            ivIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.colorPrimary)
            )
        }

        // A disabled root does not run its click listener, so taps are ignored while loading.
        root.isEnabled = !loading

        root.setOnClickListener {
            clickListener.invoke()
        }
    }

    override fun ListItemSectionCardWithAmountBinding.unbind() {
        root.setOnClickListener(null)
    }

}
