/*
 * Shows the top block of a balance detail screen: the formatted amount and an arrow icon, both
 * colored by whether the action is incoming, outgoing or neutral. HistoryDetailsController sets
 * sum and type through the generated builder before bind runs.
 */
package co.jalrovex.ui.balancehistory.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import co.jalrovex.domain.BalanceActionType
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemBalanceHeaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class BalanceDetailsHeaderEpoxyModel(
) : ViewBindingEpoxyModelWithHolder<ListItemBalanceHeaderBinding>() {
    @EpoxyAttribute
    lateinit var sum: String

    @EpoxyAttribute
    lateinit var type: BalanceActionType

    override fun ListItemBalanceHeaderBinding.bind() {
        // The when is used as an expression, so it must name every BalanceActionType; a new enum
        // value won't compile until it gets a branch here.
        val (icon, color) = when (type) {
            BalanceActionType.INCOMING -> R.drawable.ic_history_arrow_positive to R.color.colorGreenDark
            BalanceActionType.OUTGOING -> R.drawable.ic_history_arrow_negative to R.color.colorSystemRed
            BalanceActionType.NEUTRAL -> R.drawable.ic_history_arrow_negative to R.color.colorDark4
        }
        ivIcon.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(root.context, color))
        ivIcon.setImageResource(icon)

        tvAmount.text = sum
        tvAmount.setTextColor(ContextCompat.getColor(root.context, color))
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_balance_header
}
