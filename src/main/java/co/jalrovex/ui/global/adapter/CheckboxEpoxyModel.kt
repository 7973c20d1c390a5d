/*
 * Shows one labelled checkbox. Changes report the model's index and the new checked state, and
 * unbind detaches the listener.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemCheckboxBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CheckboxEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCheckboxBinding>() {

    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var name: String

    @JvmField
    @EpoxyAttribute
    var isChecked: Boolean = false

    @EpoxyAttribute
    lateinit var onClickListener: (id: Int, checked: Boolean) -> Unit

    override fun ListItemCheckboxBinding.bind() {
        chbx.text = name
        // The checked state is applied before the listener is attached, and unbind has cleared the
        // old one. This way the programmatic change does not call onClickListener; only user
        // toggles report.
        chbx.setChecked(isChecked)
        chbx.setOnCheckedChangeListener { _, isChecked ->
            onClickListener.invoke(index, isChecked)
        }
    }

    override fun ListItemCheckboxBinding.unbind() {
        chbx.setOnCheckedChangeListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_checkbox
}
