/*
 * Binds a service row with a radio button and a title. A tap passes idElement to
 * onSelectServiceClick and does not change the radio button. The checked state comes only from
 * isSelect, so the row changes only when it is bound again with a new value.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSelectServiceBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SelectServiceEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemSelectServiceBinding>() {

    lateinit var title: String

    /**
     * If the caller never sets an id, -1 is what the click reports.
     */
    var idElement: Int = -1

    open var isSelect : Boolean = false

    lateinit var onSelectServiceClick : ((idElement : Int) -> Unit)

    override fun getDefaultLayout(): Int = R.layout.list_item_select_service

    override fun ListItemSelectServiceBinding.bind() {

        root.setOnClickListener(null)

        rbService.isChecked = isSelect

        tvTitleService.text = title

        root.setOnClickListener {
            onSelectServiceClick.invoke(
                idElement
            )
        }
    }

    override fun ListItemSelectServiceBinding.unbind() {

        root.setOnClickListener(null)

    }

}
