/*
 * Epoxy model for one balance-history row: it shows the description and sum text, picks an arrow
 * icon and tint color from the action type, and reports the row's period and balance positions
 * when tapped. All attributes must be set before bind runs, because the lateinit fields throw if
 * read unset.
 */
package co.jalrovex.ui.balancehistory.adapter

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import co.jalrovex.domain.BalanceActionType
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemHistoryBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class HistoryItemEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemHistoryBinding>() {

    override fun getDefaultLayout() = R.layout.list_item_history

    @EpoxyAttribute()
    lateinit var type: BalanceActionType

    @EpoxyAttribute()
    lateinit var description: String

    @EpoxyAttribute()
    lateinit var sum: String

    /**
     * The listener takes the period position first and the balance position second, matching the
     * call made in bind.
     */
    @EpoxyAttribute()
    lateinit var clickListener: (periodPosition: Int, balancePosition: Int) -> Unit

    @EpoxyAttribute()
    var balancePosition = 0

    @EpoxyAttribute()
    var periodPosition = 0


    override fun ListItemHistoryBinding.bind() {
        // The lambda reads both positions when the tap happens, so it reports the values of this
        // bound model.
        root.setOnClickListener { clickListener(periodPosition, balancePosition) }

        // The when is exhaustive over the three action types. NEUTRAL reuses the negative arrow
        // but gets its own color.
        val (color, arrow) = when (type) {
            BalanceActionType.INCOMING -> Pair(
                R.color.colorGreenDark,
                R.drawable.ic_history_arrow_positive
            )
            BalanceActionType.OUTGOING -> Pair(
                R.color.colorSystemRed,
                R.drawable.ic_history_arrow_negative
            )
            BalanceActionType.NEUTRAL -> Pair(
                R.color.colorDark4,
                R.drawable.ic_history_arrow_negative
            )
        }

        tvDescription.text = description
        tvSum.text = sum

        ivArrow.apply {
            // The color is a resource id, so it is resolved against the view's context into a
            // color value. That value is then wrapped in a single-state ColorStateList for the
            // background tint.
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, color)
            )

            setImageResource(arrow)
        }
    }

    override fun ListItemHistoryBinding.unbind() {
        // Clearing the listener keeps a recycled view from invoking this model's lambda.
        root.setOnClickListener(null)
    }
}
