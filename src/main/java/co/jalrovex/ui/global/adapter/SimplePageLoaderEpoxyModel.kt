/*
 * Inflates list_item_simple_page_loader as a list row; bind is empty because nothing in it depends
 * on model state.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSimplePageLoaderBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SimplePageLoaderEpoxyModel(

) : ViewBindingEpoxyModelWithHolder<ListItemSimplePageLoaderBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_simple_page_loader

    override fun ListItemSimplePageLoaderBinding.bind() {

    }

}
