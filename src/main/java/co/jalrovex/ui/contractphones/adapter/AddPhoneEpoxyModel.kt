/*
 * Epoxy model for the list row that adds a phone: it shows label and calls clickListener when
 * tapped. Both attributes are lateinit, so they must be set before the row is bound.
 */
package co.jalrovex.ui.contractphones.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContactAddBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class AddPhoneEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemContactAddBinding>() {

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    @EpoxyAttribute
    lateinit var label: String

    override fun getDefaultLayout() = R.layout.list_item_contact_add

    override fun ListItemContactAddBinding.bind() {
        root.setOnClickListener {
            clickListener()
        }
        root.text = label
    }

    /**
     * Clearing the listener stops a recycled view from calling a stale lambda.
     */
    override fun ListItemContactAddBinding.unbind() {
        root.setOnClickListener(null)
    }
}
