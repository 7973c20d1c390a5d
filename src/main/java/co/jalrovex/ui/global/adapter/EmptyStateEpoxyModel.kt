/*
 * Shows an empty-state message with a title and a required description.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemEmptyStateBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class EmptyStateEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemEmptyStateBinding>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    lateinit var description: String

    override fun ListItemEmptyStateBinding.bind() {
        // A null title falls back to the app's default empty-state string, so only the description
        // has to be supplied.
        tvTitle.text = title ?: root.resources.getString(R.string.title_empty_state)
        tvDescription.text = description
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_empty_state
}
