/*
 * Epoxy model for one row of limit history that binds the sum, a status label with its colour and
 * a date range into the row's view binding. One `when` on the status picks both the colour and the
 * label text. That single colour then tints the status text and the vStatus background alike, so
 * the two always match.
 */
package co.jalrovex.ui.limits.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.domain.LimitItemEntity.LimitStatus
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemLimitHistoryBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class LimitHistoryEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemLimitHistoryBinding>() {

    override fun getDefaultLayout() = R.layout.list_item_limit_history

    @EpoxyAttribute
    lateinit var limit: LimitItemEntity

    @EpoxyAttribute
    var position: Int = 0

    override fun ListItemLimitHistoryBinding.bind() {
        tvSum.setText(limit.sum.toPrice())
        // With no else branch, this `when` expression compiles only while these four cases cover
        // every status, so a new status needs its own colour and label here.
        val (colorRes, stringRes) = when (limit.status) {
            LimitStatus.OUTDATED -> R.color.colorSystemRed to R.string.limit_outdated
            LimitStatus.NOT_PAID -> R.color.colorDark4 to R.string.limit_not_paid
            LimitStatus.PAID -> R.color.colorGreenDark to R.string.limit_paid
            LimitStatus.UNKNOWN -> R.color.colorPrimary to R.string.limit_unknown
        }
        tvStatus.setText(stringRes)

        // The colour resource is resolved once against the row's context and reused for both the
        // text and the tint.
        val color = ContextCompat.getColor(root.context, colorRes)

        tvStatus.setTextColor(color)
        vStatus.backgroundTintList = ColorStateList.valueOf(color)

        // Both dates are formatted with the "dd MMM" pattern and inserted into the date-range
        // string resource.
        tvDescription.text = root.context.getString(
            R.string.limit_history_item_date_range,
            limit.dateFrom.formatWithRuLocale("dd MMM"),
            limit.dateTo.formatWithRuLocale("dd MMM")
        )
    }
}
