/*
 * Binds a clickable field that shows the selected value over a hint and reports taps through
 * onClickListener. bind removes any old listener, sets the hint and text, and then attaches a new
 * listener. unbind clears it again before the view is reused.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemFieldSelectHeaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class FieldSelectHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemFieldSelectHeaderBinding>() {

    @EpoxyAttribute
    lateinit var value: String

    @EpoxyAttribute
    lateinit var hint: String

    @EpoxyAttribute
    @JvmField
    var isExpanded = false

    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun ListItemFieldSelectHeaderBinding.bind() {
        etField.setOnClickListener(null)
        // hint and value are lateinit, so bind throws if either was not set.
        etField.setHint(hint)
        etField.setText(value)
        etField.setOnClickListener {
            onClickListener.invoke()
        }
    }

    override fun ListItemFieldSelectHeaderBinding.unbind() {
        etField.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_field_select_header
}
