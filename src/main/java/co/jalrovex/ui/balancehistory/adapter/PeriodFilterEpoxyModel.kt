/*
 * Epoxy model for one period filter button. Its label comes from the period's string resource, a
 * check icon appears only when the model is selected, and a tap passes the period to the listener.
 */
package co.jalrovex.ui.balancehistory.adapter

import androidx.core.content.ContextCompat

import co.jalrovex.domain.HistoryBalanceMonthFilters
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemPeriodFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class PeriodFilterEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemPeriodFilterBinding>() {

    override fun getDefaultLayout() = R.layout.list_item_period_filter

    @EpoxyAttribute
    lateinit var period: HistoryBalanceMonthFilters

    @JvmField
    @EpoxyAttribute
    var isSelected = false

    @EpoxyAttribute
    lateinit var onClickListener: (HistoryBalanceMonthFilters) -> Unit

    override fun ListItemPeriodFilterBinding.bind() {
        btnPeriod.apply {
            setOnClickListener(null)

            text = root.resources.getString(period.resourcesString)
            // The qualifier is required here: inside apply, a bare isSelected would resolve to the
            // button's own View.isSelected, not this model's attribute.
            icon = if (this@PeriodFilterEpoxyModel.isSelected) ContextCompat.getDrawable(
                root.context,
                R.drawable.ic_check_orange
            ) else null

            // Each bind installs a fresh listener that captures the period currently bound.
            setOnClickListener { onClickListener(period) }
        }
    }

    override fun ListItemPeriodFilterBinding.unbind() {
        btnPeriod.setOnClickListener(null)
    }
}
