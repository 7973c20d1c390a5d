/*
 * Month header row for the day grid. It shows the month name and year, plus an optional button
 * that hands the header's date to wholeMonthClickListener, which DaysRangeController uses to
 * select the whole month.
 */
package co.jalrovex.ui.filters.day.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemDayFilterHeaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import org.joda.time.DateTime

@EpoxyModelClass
abstract class MonthHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemDayFilterHeaderBinding>() {

    @EpoxyAttribute
    lateinit var date: DateTime

    @EpoxyAttribute
    var showAdditionButton = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var wholeMonthClickListener: (date: DateTime) -> Unit

    override fun ListItemDayFilterHeaderBinding.bind() {
        // monthOfYear runs from 1 to 12, so March, month 3, reads index 2 of the month names
        // array.
        tvMonthName.text = root.context.resources
            .getStringArray(R.array.months_list)[date.monthOfYear - 1] + " ${date.year}"

        if (showAdditionButton) {
            btnWholeMonth.visible()
        } else {
            btnWholeMonth.gone()
        }
        // The listener is set even when the button is gone; unbind clears it.
        btnWholeMonth.setOnClickListener { wholeMonthClickListener.invoke(date) }
    }

    override fun ListItemDayFilterHeaderBinding.unbind() {
        btnWholeMonth.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_day_filter_header
    }
}
