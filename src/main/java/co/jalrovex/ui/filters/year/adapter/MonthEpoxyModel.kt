/*
 * Binds one month cell of the year filter. It shows the month's localized name and styles the cell
 * as selected, highlighted or plain. Taps report the month number to the controller's callback.
 * Unbind clears the tap listener so a recycled view cannot fire an old callback.
 */
package co.jalrovex.ui.filters.year.adapter

import androidx.core.content.ContextCompat
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemYearFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class MonthEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemYearFilterBinding>() {

    @EpoxyAttribute
    var month: Int = 0

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var highlited: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: (month: Int) -> Unit

    override fun ListItemYearFilterBinding.bind() {
        root.setOnClickListener { clickListener.invoke(month) }
        // month is 1-based and indexes month - 1 into the months array, so 1 reads entry 0; it
        // must be set to at least 1 before binding.
        textView.text = root.context.resources.getStringArray(R.array.months_list)[month - 1]
        // selected wins over highlited: a month that is both gets the selected look, because when
        // takes the first true branch.
        when {
            selected -> {
                textView.setBackgroundResource(R.drawable.bg_year_filter_selected)
                textView.setTextColor(ContextCompat.getColor(root.context, R.color.colorWhite))
            }
            highlited -> {
                textView.setBackgroundResource(R.drawable.bg_year_filter_highlited)
                textView.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
            }
            else -> {
                textView.setBackgroundResource(R.drawable.bg_year_filter)
                textView.setTextColor(ContextCompat.getColor(root.context, R.color.colorDark4))
            }
        }
    }

    override fun ListItemYearFilterBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_year_filter
}
