/*
 * Binds one year cell of the year filter. It shows the year as plain digits and styles the cell as
 * selected, highlighted or plain. Taps report the year to the controller's callback. Unbind clears
 * the listener so recycled views drop stale callbacks.
 */
package co.jalrovex.ui.filters.year.adapter

import androidx.core.content.ContextCompat
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemYearFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class YearEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemYearFilterBinding>() {

    @EpoxyAttribute
    var year: Int = 0

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var highlited: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: (year: Int) -> Unit

    override fun ListItemYearFilterBinding.bind() {
        root.setOnClickListener { clickListener.invoke(year) }
        textView.text = year.toString()
        // Selection takes priority over highlighting. If currentYear and selectedYear are the same
        // year, that cell gets the selected background and white text.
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
