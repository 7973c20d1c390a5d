/*
 * Shows an empty-state row. The text is title, or the title_empty_state string resource when title
 * is null.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemSimpleEmptyStateBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SimpleEmptyStateEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemSimpleEmptyStateBinding>() {

        var title: String? = null

        override fun getDefaultLayout() = R.layout.list_item_simple_empty_state

        override fun ListItemSimpleEmptyStateBinding.bind() {

            // Only null falls back to the resource; an empty title is shown as an empty text.
            tvTitle.text = title ?: root.resources.getString(R.string.title_empty_state)

        }

}
