/*
 * Epoxy model for a single heading in the home list; bind copies the title attribute into the
 * layout's text view each time a view is bound.
 */
package co.jalrovex.ui.home.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemHomeTitleBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.list_item_home_title)
abstract class HomeTitleEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemHomeTitleBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun ListItemHomeTitleBinding.bind() {
        tvTitle.text = title
    }
}
