/*
 * Date heading row whose layout root is the TextView itself, so bind writes the date string
 * straight into it.
 */
package co.jalrovex.ui.balancehistory.adapter

import android.widget.TextView
import co.jalrovex.iks.R
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class HistoryDateEpoxyModel(

) : EpoxyModel<TextView>() {
    @EpoxyAttribute
    lateinit var date: String

    override fun bind(view: TextView) {
        view.text = date
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_history_date
}
