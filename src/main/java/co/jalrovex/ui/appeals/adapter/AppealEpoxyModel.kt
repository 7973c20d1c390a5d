/*
 * Binds one appeal to a list row. Epoxy generates the AppealEpoxyModel_ subclass from the
 * annotated attributes, and AppealsController sets appeal and clickListener on it. bind copies the
 * appeal's fields into the view binding and wires the row tap.
 */
package co.jalrovex.ui.appeals.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemAppealBinding
import co.jalrovex.presentation.models.appeals.AppealModel
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.list_item_appeal)
abstract class AppealEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemAppealBinding>() {

    @EpoxyAttribute
    lateinit var appeal: AppealModel

    @EpoxyAttribute
    lateinit var clickListener: (AppealModel) -> Unit

    override fun ListItemAppealBinding.bind() {
        with(appeal) {
            tvAppealName.text = name
            tvAppealStatus.setText(status)
            tvLastMessage.text = lastMessage
            tvLastMessageTime.text = lastMessageTime
        }
        // The lambda reads appeal when the row is tapped, so it reports the appeal the row is
        // bound to at that moment.
        root.setOnClickListener { clickListener.invoke(appeal) }
    }

    /**
     * Clearing the listener keeps a recycled view from calling back with its previous appeal.
     */
    override fun ListItemAppealBinding.unbind() {
        root.setOnClickListener(null)
    }
}
