/*
 * Shows one history filter item. It displays the chosen filter's name, or a reset icon when no
 * value is chosen. Taps anywhere on the row go to clickListener, which unbind removes.
 */
package co.jalrovex.ui.global.adapter

import android.view.View
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemHistoryFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class FilterItemEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemHistoryFilterBinding>() {

    @EpoxyAttribute
    var drawable: Int = 0

    @EpoxyAttribute
    var filterValue = ""

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun ListItemHistoryFilterBinding.bind() {
        root.setOnClickListener {
            clickListener()
        }

        // An empty filterValue means no filter. For example, "" hides tvFilterName and shows
        // ivFilterReset. Both branches set both views' visibility, so a recycled view cannot keep
        // the previous state.
        if (filterValue != "") {
            ivFilterReset.visibility = View.GONE
            tvFilterName.visibility = View.VISIBLE
            tvFilterName.text = filterValue
        } else {
            tvFilterName.visibility = View.GONE
            ivFilterReset.visibility = View.VISIBLE
        }
    }

    override fun ListItemHistoryFilterBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_history_filter
}
