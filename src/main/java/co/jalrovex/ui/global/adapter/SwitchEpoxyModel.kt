/*
 * Renders a titled switch row that swaps the switch for a progress indicator while loading. It
 * forwards user toggles to checkedChangeListener. Each bind sets the title and checked state
 * before reattaching the listener.
 */
package co.jalrovex.ui.global.adapter

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import co.jalrovex.core.ui.visible
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.gone
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSwitchBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class SwitchEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemSwitchBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var loader: Boolean = false

    @EpoxyAttribute
    var checked: Boolean = false

    /**
     * This field is left out of the model hash, so a new lambda alone does not cause a rebind.
     */
    @EpoxyAttribute(hash = false)
    lateinit var checkedChangeListener: (checked: Boolean) -> Unit

    override fun ListItemSwitchBinding.bind() {
        if (loader) {
            pbLoader.visible()
            switchButton.invisible()
        } else {
            pbLoader.gone()
            switchButton.visible()
        }
        tvText.text = title

        // Detach the listener so restoring the state doesn't report a change
        switchButton.setOnCheckedChangeListener(null)
        switchButton.isChecked = checked
        // The lambda parameter shadows the checked field, so the listener reports the switch's new
        // state rather than the bound one.
        switchButton.setOnCheckedChangeListener { _, checked ->
            checkedChangeListener(checked)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_switch
}
