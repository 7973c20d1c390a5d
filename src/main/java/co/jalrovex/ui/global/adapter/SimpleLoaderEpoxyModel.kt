/*
 * Inflates list_item_simple_loader as a list row; bind is empty because the row shows no per-item
 * data.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSimpleLoaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SimpleLoaderEpoxyModel(

) : ViewBindingEpoxyModelWithHolder<ListItemSimpleLoaderBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_simple_loader

    override fun ListItemSimpleLoaderBinding.bind() {

    }

}
