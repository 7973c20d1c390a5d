/*
 * Renders one day cell of the range grid and passes its taps to the controller's click listener.
 * Epoxy copies the attributes set by DaysRangeController into the generated DayEpoxyModel_ and
 * binds with them. haveSelectionBefore and haveSelectionAfter are not drawn here;
 * RangeItemDecoration reads them to paint the range band.
 */
package co.jalrovex.ui.filters.day.adapter

import androidx.core.content.ContextCompat
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemDayFilterBinding
import co.jalrovex.presentation.models.DateListItem
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class DayEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemDayFilterBinding>() {

    @EpoxyAttribute
    lateinit var day: DateListItem.DayOfMonth

    /**
     * True when the day lies from the range start up to, but not including, its end, so the band
     * goes on to the right.
     */
    @EpoxyAttribute
    var haveSelectionAfter = false

    @EpoxyAttribute
    var haveSelectionBefore = false

    /**
     * DoNotHash keeps the lambda out of equals and hashCode, so a fresh lambda on each build does
     * not count as a change and force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: (day: DateListItem.DayOfMonth) -> Unit

    @EpoxyAttribute
    var enabled = false

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var highlited = false

    override fun ListItemDayFilterBinding.bind() {
        textView.text = day.date.dayOfMonth.toString()
        // A disabled cell gets a null listener so that a recycled view does not keep an earlier
        // cell's click action.
        if (enabled) {
            root.setOnClickListener { clickListener.invoke(day) }
        } else {
            root.setOnClickListener(null)
        }
        // Selected wins over highlited. Only the plain style looks at enabled, which picks dark or
        // light-grey text.
        if (selected) {
            textView.setBackgroundResource(R.drawable.bg_year_filter_selected)
            textView.setTextColor(ContextCompat.getColor(root.context, R.color.colorWhite))
        } else if (highlited) {
            textView.setBackgroundResource(R.drawable.bg_year_filter_highlited)
            textView.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
        } else {
            textView.setBackgroundResource(R.drawable.bg_year_filter)
            textView.setTextColor(ContextCompat.getColor(root.context, if (enabled) R.color.colorDark1 else R.color.colorGrayLight50))
        }
    }

    override fun ListItemDayFilterBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_day_filter
    }
}
