/*
 * Renders the home balance header in one of two states chosen by info.isLoading: a shimmering
 * placeholder with a disabled button, or the balance with an active button. When loaded, a
 * non-blank blockStatus shows the block period and turns the button into an unblock action.
 * Otherwise the button replenishes and is labeled btnTitle.
 */
package co.jalrovex.ui.home.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutHomeHeaderBinding
import co.jalrovex.presentation.models.home.ContractHeaderModel
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class HeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutHomeHeaderBinding>() {

    @EpoxyAttribute
    lateinit var info: ContractHeaderModel

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var btnTitle: String

    @EpoxyAttribute
    lateinit var replenishClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var unblockClickListener: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.layout_home_header

    override fun LayoutHomeHeaderBinding.bind() {
        tvBalanceTitle.setText(title)
        if (info.isLoading) {
            // While loading there is no listener and the button is disabled, so taps do nothing
            // until data arrives; the button's visibility stays as it was last bound.
            btnReplenish.setOnClickListener(null)
            slBalance.showShimmer(true)

            tvBalanceTitle.setTextColor(
                ContextCompat.getColor(root.context, R.color.colorDark4)
            )
            btnReplenish.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.colorPrimaryLighter)
            )
            btnReplenish.isEnabled = false
            // Hidden while loading, whatever blockStatus holds.
            tvBlockPeriod.gone()
        } else {
            // Replaced below by the blockStatus branch, so the later listener wins.
            btnReplenish.setOnClickListener { replenishClickListener.invoke() }
            slBalance.hideShimmer()

            val color = ContextCompat.getColor(root.context, R.color.colorDark1)
            tvBalanceTitle.setTextColor(color)
            btnReplenish.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.colorPrimary)
            )
            btnReplenish.isEnabled = true

            tvBalance.setText(info.balance)

            // A null, empty or whitespace blockStatus hides the period; for example, "  " gives a
            // hidden period and a replenish button.
            tvBlockPeriod.isVisible = !info.blockStatus.isNullOrBlank()
            tvBlockPeriod.setText(info.blockStatus)

            if (info.blockStatus.isNullOrBlank()) {
                btnReplenish.setOnClickListener { replenishClickListener.invoke() }
                btnReplenish.setText(btnTitle)
            } else {
                btnReplenish.setOnClickListener { unblockClickListener.invoke() }
                btnReplenish.setText(R.string.action_home_unblock_contract)
            }

            // Applied only in the loaded state.
            if (info.buttonVisible) {
                btnReplenish.visible()
            } else {
                btnReplenish.invisible()
            }
        }
    }

    /**
     * Dropping the listener keeps a recycled view from calling this model's callbacks.
     */
    override fun LayoutHomeHeaderBinding.unbind() {
        btnReplenish.setOnClickListener(null)
    }
}
