/*
 * Binds a filter row from list_item_period_filter: a button labeled with value, showing a check
 * icon when isSelected, that reports position when tapped.
 */
package co.jalrovex.ui.global.adapter

import androidx.core.content.ContextCompat
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemPeriodFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SimpleCheckboxEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemPeriodFilterBinding>() {

    lateinit var value: String

    var position: Int = 0

    @JvmField
    var isSelected: Boolean = false

    lateinit var onClickListener: ((position: Int) -> Unit)

    override fun getDefaultLayout(): Int = R.layout.list_item_period_filter

    override fun ListItemPeriodFilterBinding.bind() {
        btnPeriod.setOnClickListener(null)

        btnPeriod.text = value
        // Setting null when the row is unselected clears an icon left over from an earlier bind of
        // a reused view.
        btnPeriod.icon =
            if (isSelected) ContextCompat.getDrawable(
                root.context,
                R.drawable.ic_check_orange
            ) else null


        btnPeriod.setOnClickListener {
            onClickListener.invoke(position)
        }
    }

    override fun ListItemPeriodFilterBinding.unbind() {
        btnPeriod.setOnClickListener(null)
    }

}
